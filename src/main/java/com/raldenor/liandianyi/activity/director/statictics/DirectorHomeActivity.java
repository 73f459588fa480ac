/*
 * Hosts the director home as four fragment pages in a ViewPager, with a radio group as its tab
 * bar, and keeps the two in step both ways. Swiping to a page checks the matching button in
 * onPageSelected, and checking a button moves the pager in onCheckedChanged. The round trip stops
 * there. RadioGroup.check does nothing for an id that is already checked, and setting the pager to
 * the page it already shows reports no new selection.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.adapter.FragmentListPagerAdapter;
import com.raldenor.liandianyi.fragment.director.DirectorGoodsFragment;
import com.raldenor.liandianyi.fragment.director.DirectorHomeFragment;
import com.raldenor.liandianyi.fragment.director.DirectorSelfFragment;
import com.raldenor.liandianyi.fragment.director.DirectorSendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目经理主页
 */
public class DirectorHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.vp_directorHome)
    ViewPager vpHome;
    @BindView(R.id.rg_directorHome)
    RadioGroup rgDirector;
    @BindView(R.id.rb_director_statistical)
    RadioButton rbStatistical;
    @BindView(R.id.rb_director_send)
    RadioButton rbSend;
    @BindView(R.id.rb_director_good)
    RadioButton rbGood;
    @BindView(R.id.rb_director_self)
    RadioButton rbSelf;
    /**
     * List order is the page index, which must match the 0 to 3 mapping in both switch statements
     * below.
     */
    private List<Fragment> fragments;
    FragmentListPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_home);
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        DirectorHomeFragment homeFragment = new DirectorHomeFragment();
        DirectorSendFragment sendFragment = new DirectorSendFragment();
        DirectorGoodsFragment goodsFragment = new DirectorGoodsFragment();
        DirectorSelfFragment selfFragment = new DirectorSelfFragment();
        fragments.add(homeFragment);
        fragments.add(sendFragment);
        fragments.add(goodsFragment);
        fragments.add(selfFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        vpHome.setAdapter(pagerAdapter);
        vpHome.setOnPageChangeListener(this);
        rgDirector.setOnCheckedChangeListener(this);
        vpHome.setCurrentItem(0);
        // ViewPager raises a limit below 1 to 1, so the pages next to the current one are still
        // kept.
        vpHome.setOffscreenPageLimit(0);
        // This check runs after the listener is attached, so it triggers onCheckedChanged, which
        // asks for page 0 again. The pager is already on page 0 from the call above.
        rgDirector.check(R.id.rb_director_statistical);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This fires only for a real page change, so the check below follows either a swipe or a move
     * made by onCheckedChanged.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rgDirector.check(R.id.rb_director_statistical);
                break;
            case 1:
                rgDirector.check(R.id.rb_director_send);
                break;
            case 2:
                rgDirector.check(R.id.rb_director_good);
                break;
            case 3:
                rgDirector.check(R.id.rb_director_self);
                break;
            case 4:
                rgDirector.check(R.id.rb_home_self);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids map to the page indexes of the fragment list; any other id leaves the pager
        // where it is.
        switch (checkedId) {
            case R.id.rb_director_statistical:
                vpHome.setCurrentItem(0);
                break;
            case R.id.rb_director_send:
                vpHome.setCurrentItem(1);
                break;
            case R.id.rb_director_good:
                vpHome.setCurrentItem(2);
                break;
            case R.id.rb_director_self:
                vpHome.setCurrentItem(3);
                break;
        }
    }
}
