/*
 * Builds in code a top bar, a row of four level tabs and a list, then steps through a four-level
 * region tree. Level 0 lists provinces, 1 the chosen province's cities, 2 that city's areas, and 3
 * the area's towns. Choosing a row records it, clears deeper choices and moves down a level, or
 * ends with select() when the chosen item has no children; choosing a town always ends.
 * showLevel() refills the shared names list behind the list adapter and redraws the tabs, and it
 * is the only place level changes.
 */
package com.raldenor.liandianyi.weight.addressview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.raldenor.liandianyi.bean.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city, area and town, one level after the other, from the list read from the
 * asset city.json. The top bar cancels or confirms; choosing a town (or a place with nothing below
 * it) confirms as well.
 */
public class PickAddressView extends LinearLayout {

    /**
     * One hint per tab index. A tab shows its hint while it is the current level or its choice is
     * null.
     */
    private static final String[] HINTS = {"请选择省", "请选择市", "请选择区", "请选择镇"};

    private final TextView[] tabs = new TextView[4];
    private ListView listView;
    private ArrayAdapter<String> listAdapter;
    /**
     * Backs the ArrayAdapter directly, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged; putting a new list here would leave the adapter on the old one.
     */
    private final List<String> names = new ArrayList<>();
    private AddressSelectListener listener;

    private List<ProvincesBean> provinces = new ArrayList<>();
    /**
     * The chosen path. Choosing at one level nulls every deeper choice, and setData clears all
     * four, so a deeper choice set through choose() always has its parents set.
     */
    private ProvincesBean province;
    private ProvincesBean.ListBeanXX city;
    private ProvincesBean.ListBeanXX.ListBeanX area;
    private ProvincesBean.ListBeanXX.ListBeanX.ListBean town;
    /**
     * Index of the level whose rows the list shows, 0 to 3; tabs above it are hidden.
     */
    private int level;

    public PickAddressView(Context context) {
        super(context);
        init(context);
    }

    public PickAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        TextView cancel = barButton(context, "取消");
        TextView title = barButton(context, "选择地址");
        TextView confirm = barButton(context, "确定");
        confirm.setTextColor(Color.rgb(0xff, 0x64, 0x00));
        topBar.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        topBar.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the town level, confirm is ignored until a town is chosen, unless the area
                // has no towns; then it reports without a town.
                if (level == 3 && town == null && !names.isEmpty()) {
                    return;
                }
                // Confirm does nothing before an area is chosen.
                if (area != null) {
                    select();
                }
            }
        });

        LinearLayout tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i] = barButton(context, "");
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the current tab and earlier ones respond. Going back does not clear
                    // deeper choices; they are cleared when a row is chosen at that level.
                    if (tabLevel <= level) {
                        showLevel(tabLevel);
                    }
                }
            });
            tabBar.addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Opens at the province level, which stays empty until setData supplies the list.
        showLevel(0);
    }

    private static TextView barButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the padding does not scale with screen density.
        textView.setPadding(16, 24, 16, 24);
        textView.setTextColor(Color.DKGRAY);
        return textView;
    }

    /**
     * Opens the picker at the given province and city (by name) when they are in the list.
     */
    public void setData(String provinceName, String cityName, List<ProvincesBean> provinceList) {
        // A null list is treated as empty.
        provinces = provinceList != null ? provinceList : new ArrayList<ProvincesBean>();
        province = null;
        city = null;
        area = null;
        town = null;
        // Picks the level to open at: 0 if the province name is not found, 1 if only the province
        // is, 2 if its city is found too. For example, matching both opens on that city's areas.
        int start = 0;
        for (ProvincesBean item : provinces) {
            // Names must match exactly, and items with a null name are skipped. The outer loop
            // stops at the first matching province whether or not its city matched.
            if (item.getName() != null && item.getName().equals(provinceName)) {
                province = item;
                start = 1;
                for (ProvincesBean.ListBeanXX cityItem : children(item.getList())) {
                    if (cityItem.getName() != null && cityItem.getName().equals(cityName)) {
                        city = cityItem;
                        start = 2;
                        break;
                    }
                }
                break;
            }
        }
        showLevel(start);
    }

    public void setAddress(String provinceName, String cityName, List<ProvincesBean> provinceList) {
        setData(provinceName, cityName, provinceList);
    }

    public void setOnTopClickListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Turns a missing child list into an empty one, so the loops, get() and isEmpty() calls need
     * no null checks.
     */
    private static <T> List<T> children(List<T> list) {
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * Needs the parent of the new level set: province for 1, city for 2, area for 3. choose() and
     * setData() only move to a level after setting it.
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        names.clear();
        if (level == 0) {
            for (ProvincesBean item : provinces) {
                names.add(item.getName());
            }
        } else if (level == 1) {
            for (ProvincesBean.ListBeanXX item : children(province.getList())) {
                names.add(item.getName());
            }
        } else if (level == 2) {
            for (ProvincesBean.ListBeanXX.ListBeanX item : children(city.getList())) {
                names.add(item.getName());
            }
        } else {
            for (ProvincesBean.ListBeanXX.ListBeanX.ListBean item : children(area.getList())) {
                names.add(item.getName());
            }
        }
        listAdapter.notifyDataSetChanged();
        String[] chosen = {province != null ? province.getName() : null, city != null ? city.getName() : null,
                area != null ? area.getName() : null, town != null ? town.getName() : null};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? VISIBLE : GONE);
            // For example, at level 2 with a province and city chosen, tabs 0 and 1 show their
            // names, tab 2 shows its hint in the highlight colour, and tab 3 is hidden.
            tabs[i].setText(i < level && chosen[i] != null ? chosen[i] : HINTS[i]);
            tabs[i].setTextColor(i == level ? Color.rgb(0xff, 0x64, 0x00) : Color.DKGRAY);
        }
    }

    /**
     * position indexes the same child list that showLevel() copied names from, so a row maps back
     * to its item.
     */
    private void choose(int position) {
        if (level == 0) {
            province = provinces.get(position);
            city = null;
            area = null;
            town = null;
            // A province without cities ends the pick at once, reporting only the province.
            next(children(province.getList()).isEmpty());
        } else if (level == 1) {
            city = children(province.getList()).get(position);
            area = null;
            town = null;
            next(children(city.getList()).isEmpty());
        } else if (level == 2) {
            area = children(city.getList()).get(position);
            town = null;
            next(children(area.getList()).isEmpty());
        } else {
            town = children(area.getList()).get(position);
            select();
        }
    }

    private void next(boolean last) {
        if (last) {
            select();
        } else {
            showLevel(level + 1);
        }
    }

    /**
     * With no listener the choice is dropped. Unset levels report as empty strings, and the
     * address joins the names with no separator, so province A, city B and area C with no town
     * give "ABC". The towns passed are the chosen area's, or empty without an area.
     */
    private void select() {
        if (listener == null) {
            return;
        }
        String provinceName = province != null ? province.getName() : "";
        String cityName = city != null ? city.getName() : "";
        String areaName = area != null ? area.getName() : "";
        String townName = town != null ? town.getName() : "";
        List<ProvincesBean.ListBeanXX.ListBeanX.ListBean> towns =
                area != null ? children(area.getList()) : new ArrayList<ProvincesBean.ListBeanXX.ListBeanX.ListBean>();
        listener.onAddressSelected(provinceName + cityName + areaName + townName,
                provinceName, cityName, areaName, townName, towns);
    }
}
