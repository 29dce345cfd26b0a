/*
 * Opens a tweet's comment sheet through openComments, which taps the row's comment icon and waits
 * for the first load to end. One test posts through the composer dialog and checks the stored
 * comment, the reloaded sheet and the list's comment count. The other opens the tweet whose
 * comments are closed.
 */
package com.galrator.xiaoxiake.tweets;

import android.widget.EditText;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.CommentSendDialog;
import com.galrator.xiaoxiake.ui.dialog.TweetsCommentDialog;

import org.junit.Test;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tweet's comment sheet lists its comments; the composer refuses empty text and a sent comment shows after the reload. */
public class TweetsCommentTest extends TweetsTestBase {

    private TweetsCommentDialog openComments(int position) {
        tap(row(position), R.id.iv_comment_img);
        TweetsCommentDialog d = dialog(main.getSupportFragmentManager(), TweetsCommentDialog.class);
        waitUntil("the comments", () -> !d.slRefresh.isRefreshing());
        return d;
    }

    @Test
    public void emptyCommentIsRefusedAndASentOneAppears() {
        openTweets();
        // Tweet 1 is the first row; its seeded comment count is the baseline.
        int before = (int) state().comments.stream().filter(c -> c.tweet_id == 1).count();
        TweetsCommentDialog list = openComments(0);
        assertEquals(before, list.commentAdapter.getData().size());
        assertEquals(before + "条评论", list.tvCommentNum.getText().toString());

        tap(list.clCommentLayout);
        CommentSendDialog send = dialog(main.getSupportFragmentManager(), CommentSendDialog.class);
        // Sending with no text is refused with a toast.
        tap(find(send, R.id.tv_comment_send));
        assertEquals("评论内容不能为空~", lastToast());

        ((EditText) find(send, R.id.et_comment)).setText("好物 & 实惠");
        tap(find(send, R.id.tv_comment_send));
        waitUntil("the comment to be sent", () -> "评论成功！".equals(lastToast()));
        // The new comment is the last one stored, its text kept as typed, ampersand included.
        State.Comment stored = state().comments.get(state().comments.size() - 1);
        assertEquals("好物 & 实惠", stored.content);
        assertEquals(1, stored.tweet_id);
        waitUntil("the reload", () -> list.commentAdapter.getData().size() == before + 1);
        // The reload puts the newest comment first.
        assertEquals("好物 & 实惠", list.commentAdapter.getData().get(0).getContent());
        assertEquals((before + 1) + "条评论", list.tvCommentNum.getText().toString());
        // The comment count in the tweets list row rises too.
        assertEquals(before + 1, tweets.adapter.getData().get(0).getComment_num());
    }

    @Test
    public void closedCommentsLoadNothingAndRefuseTheComposer() {
        openTweets();
        // Walks to the row of tweet 4, whose comments are closed; the walk throws if that tweet is
        // absent.
        int closed = 0;
        while (tweets.adapter.getData().get(closed).getId() != 4) closed++;
        TweetsCommentDialog list = openComments(closed);
        // No comments load, and the composer is refused.
        assertTrue(list.commentAdapter.getData().isEmpty());
        tap(list.clCommentLayout);
        assertEquals("该推文评论已关闭", lastToast());
    }
}
