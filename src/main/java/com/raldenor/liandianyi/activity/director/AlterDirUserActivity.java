/*
 * Screen for editing a name: it receives the current name in the "name" extra and shows it in an
 * editable field. When the toolbar's submit menu item is tapped, it sends the edited text to
 * RealNamePresenter. The activity registers itself with that presenter through accept and hears
 * back through the DirectorContract.View2 callbacks. showLoading hides the progress shown by the
 * inherited presenter and closes the screen, while hideLoading only hides the progress.
 */
package com.raldenor.liandianyi.activity.director;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.BaseActivity;
import com.raldenor.liandianyi.contract.DirectorContract;
import com.raldenor.liandianyi.presenter2.RealNamePresenter;

public class AlterDirUserActivity extends BaseActivity implements DirectorContract.View2{
    /**
     * Stays null when the intent has no extras, and setText then shows an empty field.
     */
    private String userName;
    @BindView(R.id.et_altUserName)
    EditText etAltUserName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.im_clear)
    ImageView imClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private RealNamePresenter realNamePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_dir_user);

        // Binding must come before the view fields are used, and they are read right after it in
        // onCreate.
        ButterKnife.bind(this);
        realNamePresenter=new RealNamePresenter(this);
        realNamePresenter.accept(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            userName=bundle.getString("name");
        }
        etAltUserName.setText(userName);
        initToolbar();

    }
    @OnClick({R.id.im_clear})
    public void onClick(View view) {
        // Only clears the text field; nothing is sent to the presenter.
        etAltUserName.setText("");
    }

    private void initToolbar() {

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.finishActivity(AlterDirUserActivity.this);
            }
        });
        // the submit menu item saves the edited name
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // presenter is the inherited BaseActivity field, separate from realNamePresenter;
                // it shows a progress with this message until a View2 callback hides it.
                presenter.showLoading("正在加载");
                realNamePresenter.alterRealName(etAltUserName.getText().toString());
                // Returning true marks any item click as handled, so every item in the menu
                // triggers the submit.
                return true;
            }
        });
        tvTitle.setText("修改个人资料");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setSupportActionBar in initToolbar makes the toolbar host this menu, whose items reach
        // the toolbar's menu listener.
        getMenuInflater().inflate(R.menu.menu_sumbit, menu);
        return true;
    }




    @Override
    public void showLoading() {
        presenter.hideLoading();
        // finish() is called without setResult, so the caller gets no result back from this
        // screen.
        finish();
    }

    @Override
    public void hideLoading() {
        // Only the progress is hidden; the screen stays open so the name can be edited again.
        presenter.hideLoading();
    }


}
