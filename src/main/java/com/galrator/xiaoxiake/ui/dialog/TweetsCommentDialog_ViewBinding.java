/*
 * Connects a TweetsCommentDialog to its inflated layout. The constructor fills all eight of the
 * dialog's view fields and attaches click listeners to the close icon and the comment-input
 * layout. Those two views are also kept here, because unbind must remove their listeners. unbind
 * works only once: it nulls target first so a repeat call throws IllegalStateException. It then
 * clears every field it set and both listeners.
 */
package com.galrator.xiaoxiake.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galrator.xiaoxiake.R;

import app.dialog.listener.TweetsCommentClickListener;
import app.dialog.listener.TweetsCommentClickListener2;

public class TweetsCommentDialog_ViewBinding implements Unbinder {
    public TweetsCommentDialog target;

    public View viewClose;
    public View viewCommentLayout;

    @UiThread
    public TweetsCommentDialog_ViewBinding(final TweetsCommentDialog target, View source) {
        this.target = target;

        View view;
        target.clCommentDialog = Utils.findRequiredViewAsType(source, R.id.cl_comment_dialog, "field 'clCommentDialog'", ConstraintLayout.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        // One lookup serves both the field and the click listener. castView then checks that the
        // view is an ImageView before it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new TweetsCommentClickListener(this, target));
        target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
        target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
        // Same single-lookup pattern as the close icon. The view is cast to ConstraintLayout for
        // the field and kept as a plain View for unbind.
        view = Utils.findRequiredView(source, R.id.cl_comment_layout, "field 'clCommentLayout' and method 'onViewClicked'");
        target.clCommentLayout = Utils.castView(view, R.id.cl_comment_layout, "field 'clCommentLayout'", ConstraintLayout.class);
        viewCommentLayout = view;
        view.setOnClickListener(new TweetsCommentClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TweetsCommentDialog target = this.target;
        // A null target means the bindings have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clCommentDialog = null;
        target.tvCommentNum = null;
        target.ivClose = null;
        target.rvCommentList = null;
        target.tvComment = null;
        target.tvCommentSend = null;
        target.slRefresh = null;
        target.clCommentLayout = null;

        // The listeners are removed from the views kept in this binding, because the dialog's own
        // fields have just been nulled.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCommentLayout.setOnClickListener(null);
        viewCommentLayout = null;
    }
}
