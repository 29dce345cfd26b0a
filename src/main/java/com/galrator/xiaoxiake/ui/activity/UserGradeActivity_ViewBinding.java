/*
 * Binds all eighteen view fields of a UserGradeActivity to the views of its layout and undoes that
 * in unbind. Each field gets the view with the matching id, cast to the field's type. A missing id
 * or a wrong type makes the constructor throw, so the layout must contain every one of them.
 * tv_change_superior is the only view with a click listener, and it is kept in the view field so
 * unbind can remove that listener. unbind nulls the target's fields and the target reference, and
 * a second call throws.
 */
package com.galrator.xiaoxiake.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.listeners.UserGradeClickListener;

public class UserGradeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the top of unbind relies on it.
   */
  public UserGradeActivity target;

  /**
   * The tv_change_superior view, held only so its click listener can be detached during unbind.
   */
  public View view;

  @UiThread
  public UserGradeActivity_ViewBinding(final UserGradeActivity target, View source) {
    this.target = target;

    // This local shadows the field named view, so the listener step writes this.view to make the
    // field, not just the local, keep the view.
    View view;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGetBonusTip = Utils.findRequiredViewAsType(source, R.id.tv_get_Bonus_tip, "field 'tvGetBonusTip'", TextView.class);
    // tv_change_superior is fetched as a plain View, cast into the target's field, and then given
    // the listener built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_change_superior, "field 'tvChangeSuperior' and method 'onViewClicked'");
    target.tvChangeSuperior = Utils.castView(view, R.id.tv_change_superior, "field 'tvChangeSuperior'", TextView.class);
    this.view = view;
    view.setOnClickListener(new UserGradeClickListener(this, target));
    target.tvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'tvVipMember'", TextView.class);
    target.tvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_expired_time, "field 'tvExpiredTime'", TextView.class);
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
    target.ivVipDiff = Utils.findRequiredViewAsType(source, R.id.iv_vip_diff, "field 'ivVipDiff'", ImageView.class);
    target.llVipDiffLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_diff_layout, "field 'llVipDiffLayout'", LinearLayout.class);
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.llVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'llVipInfo'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGradeActivity target = this.target;
    // Reading target into a local and clearing the field before any other work means a repeated
    // unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eighteen fields assigned in the constructor is reset here, so the activity holds
    // no bound view after unbind.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvGetBonusTip = null;
    target.tvChangeSuperior = null;
    target.tvVipMember = null;
    target.tvExpiredTime = null;
    target.clCard = null;
    target.ivVipDiff = null;
    target.llVipDiffLayout = null;
    target.tvVipInfo = null;
    target.imageView = null;
    target.tvSubsidy = null;
    target.imageView4 = null;
    target.tvActivity = null;
    target.imageView3 = null;
    target.tvAmount = null;
    target.llVipInfo = null;
    target.nestedScrollView = null;

    // view is still set here because the guard above stops a second pass; detaching and then
    // dropping it leaves the binding holding no view.
    view.setOnClickListener(null);
    view = null;
  }
}
