/*
 * Connects the fragment's inflated layout to its fields and click handlers. bind looks up each
 * required view by id, fills four view fields on the target, and attaches click listeners that
 * forward to alterHead or dirSelfJump. The returned Binding keeps the five clickable views so that
 * unbind can detach their listeners and null the target's fields. bind must run before unbind, and
 * unbind works only once.
 */
package com.raldenor.liandianyi.fragment.director;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class DirectorSelfFragment$$ViewBinder<T extends DirectorSelfFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // found, for clearFields to reach later.
    Binding<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // only appears in that error message.
    view = finder.findRequiredView(source, R.id.im_dirHead_exHead, "field 'imageView' and method 'alterHead'");
    target.imageView = finder.castView(view, R.id.im_dirHead_exHead, "field 'imageView'");
    unbinder.headView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterHead(p0);
      }
    });
    target.tvDirName = finder.castView(finder.findRequiredView(source, R.id.tv_director_name, "field 'tvDirName'"), R.id.tv_director_name, "field 'tvDirName'");
    target.tvDirMobile = finder.castView(finder.findRequiredView(source, R.id.tv_director_mobile, "field 'tvDirMobile'"), R.id.tv_director_mobile, "field 'tvDirMobile'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'"), R.id.tv_userName, "field 'tvUserName'");
    // Three rows share dirSelfJump, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.ll_dir_userName, "method 'dirSelfJump'");
    unbinder.userNameRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dirSelfJump(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_changePsd, "method 'dirSelfJump'");
    unbinder.changePsdRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dirSelfJump(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dir_changeMob, "method 'dirSelfJump'");
    unbinder.changeMobRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dirSelfJump(p0);
      }
    });
    // The exit row reuses alterHead, whose switch on the view id shows the logout confirmation
    // instead of the avatar dialog.
    view = finder.findRequiredView(source, R.id.ll_dir_exit, "method 'alterHead'");
    unbinder.exitRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alterHead(p0);
      }
    });
    return unbinder;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends DirectorSelfFragment> implements Unbinder {
    private T target;

    View headView;

    View userNameRow;

    View changePsdRow;

    View changeMobRow;

    View exitRow;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the click listeners are removed from the stored views; the views themselves stay
     * referenced here, while the target's view fields are nulled.
     */
    protected void clearFields(T target) {
      headView.setOnClickListener(null);
      target.imageView = null;
      target.tvDirName = null;
      target.tvDirMobile = null;
      target.tvUserName = null;
      userNameRow.setOnClickListener(null);
      changePsdRow.setOnClickListener(null);
      changeMobRow.setOnClickListener(null);
      exitRow.setOnClickListener(null);
    }
  }
}
