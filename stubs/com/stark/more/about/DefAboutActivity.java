// Stand-in for the stark "more" module's about screen: the app's name over rows that open the terms and privacy pages.
package com.stark.more.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.more.entity.AboutItem;

import java.util.Arrays;

import flc.ast.R;
import stark.common.basic.base.BaseWebviewActivity;
import ui.listeners.AboutItemListener;
import ui.listeners.ClickDispatcher;

public class DefAboutActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, DefAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this, null, 0, R.style.Button);
        back.setText(R.string.back);
        back.setOnClickListener(new ClickDispatcher(this, 0));
        root.addView(back);
        TextView name = new TextView(this, null, 0, R.style.Title);
        name.setText(R.string.app_name);
        root.addView(name);
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setList(Arrays.asList(new AboutItem(getString(R.string.terms)), new AboutItem(getString(R.string.privacy))));
        adapter.setOnItemClickListener(new AboutItemListener(0, this, adapter));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list);
        setContentView(root);
    }

    public static void handleViewClick(DefAboutActivity activity, View view) {
        activity.finish();
    }

    /**
     * Row 0 opens the terms, row 1 the privacy policy.
     */
    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            BaseWebviewActivity.openAssetTerms(activity);
        } else {
            BaseWebviewActivity.openAssetPrivacy(activity);
        }
    }
}
