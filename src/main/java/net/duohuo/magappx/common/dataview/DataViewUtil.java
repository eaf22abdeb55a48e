package net.duohuo.magappx.common.dataview;

import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.RecommendCircleItem;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;

/**
 * Builds a page's components (blocks of a circle's or tab's index) from their JSON: each names its
 * kind in "type"; a kind unknown here is left out.
 */
public class DataViewUtil {
    static final Map<String, Class[]> types = new HashMap<String, Class[]>();

    static {
        types.put("comb_pic", new Class[]{CombPicItem.class, CombPicDataView.class});
        types.put("four_palaces", new Class[]{FourPalacesBean.class, FourPalacesDataView.class});
        types.put("recommend_circle", new Class[]{RecommendCircleItem.class, RecommendCircleDataView.class});
        types.put("recommend_hot_bask", new Class[]{RecommendHotBaskItem.class, RecommendHotBaskDataView.class});
    }

    /** Adds one view per known component to the layout, in order. */
    @SuppressWarnings("unchecked")
    public static void addView(LinearLayout layout, JSONArray components) {
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            Class[] type = component == null ? null : types.get(component.getString("type"));
            if (type == null) {
                continue;
            }
            try {
                DataView view = (DataView) type[1].getConstructor(android.content.Context.class).newInstance(layout.getContext());
                view.setData(component.toJavaObject(type[0]));
                layout.addView(view.getRootView());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type[1], e);
            }
        }
    }
}
