/*
 * Lists the elements of the site's countryCode JSON array, one row each, in array order. A tap
 * reads the element at the same position, returns its fields with RESULT_OK and finishes. The list
 * and the array must therefore stay in the same order.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks a country of the site's list (SiteConfig.countryCode); returns its name as "country" and
 * its calling code as "region".
 */
public class CountryChoiceActivity extends MagBaseActivity {

    /**
     * Kept after onCreate so the click handler can index into the same parsed array that built the
     * rows.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // When parsing yields null, an empty array stands in, so the loop and the adapter simply
        // show no rows.
        if (country == null) {
            country = new JSONArray();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < country.size(); i++) {
            // Each row joins the name, two spaces, a plus and the code; an element with country X
            // and code 86 reads "X  +86".
            names.add(country.getJSONObject(i).getString("country") + "  +" + country.getJSONObject(i).getString("code"));
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("country", country.getJSONObject(position).getString("country"));
                data.putExtra("region", country.getJSONObject(position).getString("code"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
