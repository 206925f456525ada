// Stand-in for the date-changed listener interface of the com.necer calendar library.
package y;

import org.joda.time.LocalDate;

public interface a_2 {
    /** Called with the selected date; month runs 1-12. */
    void a(int year, int month, LocalDate date);
}
