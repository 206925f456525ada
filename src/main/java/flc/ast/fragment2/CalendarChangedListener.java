package flc.ast.fragment2;

import q0.m_2;

public final class CalendarChangedListener implements y.a_2{
    public final Fragment2 fragment;

    public CalendarChangedListener(Fragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs whenever the calendar's date changes, including changes made from the date picker, and
     * stores the day in the same "yyyy-MM-dd" form that loadData parses.
     */
    @Override
    public final void a(int year, int month, m_2 date) {
        String r_s = v0.a_2.a("yyyy-MM-dd").b(date);
        fragment.mSelDate = r_s;
        fragment.mDataBinding.h.setText(month + fragment.getString(2131689897) + "/");
        fragment.mDataBinding.i.setText(year + "");
        Fragment2.reloadData(fragment);
    }

}
