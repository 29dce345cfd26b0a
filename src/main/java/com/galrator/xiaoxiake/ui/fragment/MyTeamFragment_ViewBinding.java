/*
 * Looks up the seven views of MyTeamFragment by id in the inflated layout and writes them into the
 * fragment's public fields. unbind sets every one of those fields back to null, so the fragment
 * keeps no view references afterwards. Each lookup uses findRequiredViewAsType, which throws when
 * an id is absent or the view has another class, naming the field in the message.
 */
package com.galrator.xiaoxiake.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

public class MyTeamFragment_ViewBinding implements Unbinder {
  public MyTeamFragment target;

  @UiThread
  public MyTeamFragment_ViewBinding(MyTeamFragment target, View source) {
    this.target = target;

    target.tvSortText = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSortText'", TextView.class);
    target.tvAvatarText = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatarText'", TextView.class);
    target.tvWechatNameText = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatNameText'", TextView.class);
    target.tvCreateTimeText = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTimeText'", TextView.class);
    target.tvOrderNumText = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNumText'", TextView.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmountText'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFragment target = this.target;
    // Guards against unbinding twice: target is nulled just below, so any repeat call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is cleared here, one for one.
    target.tvSortText = null;
    target.tvAvatarText = null;
    target.tvWechatNameText = null;
    target.tvCreateTimeText = null;
    target.tvOrderNumText = null;
    target.tvAmountText = null;
    target.rvRecord = null;
  }
}
