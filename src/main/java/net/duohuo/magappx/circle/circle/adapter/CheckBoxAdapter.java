/*
 * Shows each RecommendItem as an icon, a name, a description and a tick box, and toggles the
 * item's isChecked when its row is tapped. The choice is stored on the items, in the same list the
 * caller passed in, so the caller reads the choices back from that list. Rows are recycled, which
 * is why every getView sets the tick from the item.
 */
package net.duohuo.magappx.circle.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.RecommendItem;

/**
 * The recommended circles with a tick each; tapping a row flips its item's isChecked.
 */
public class CheckBoxAdapter extends BaseAdapter {

    Activity activity;
    List<RecommendItem> items;

    public CheckBoxAdapter(Activity activity, List<RecommendItem> items) {
        this.activity = activity;
        // The caller's list, held by reference. Adding or removing items only shows after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecommendItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout_* attributes are not applied.
            convertView = View.inflate(activity, R.layout.recommend_circle_item, null);
        }
        final RecommendItem item = getItem(position);
        FrescoImageView iconV = (FrescoImageView) convertView.findViewById(net.duohuo.core.R.id.icon);
        iconV.loadView(item.getIconSmall(), R.color.image_def);
        iconV.asCircle(IUtil.dip2px(activity, 5));
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.des)).setText(item.getSimpledes());
        final CheckBox checkV = (CheckBox) convertView.findViewById(R.id.check);
        // A recycled row still shows the previous item's tick, so the tick is reset from this item
        // every time.
        checkV.setChecked(item.isChecked);
        // Replaced on every bind, so a recycled row toggles the item it now shows, not the one it
        // was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped first and the box is then copied from it, keeping the two
                // in step.
                item.isChecked = !item.isChecked;
                checkV.setChecked(item.isChecked);
            }
        });
        return convertView;
    }
}
