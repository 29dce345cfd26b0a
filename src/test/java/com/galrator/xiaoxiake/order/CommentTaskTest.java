/*
 * Runs the review-screenshot task from the order list on the test backend. orders() logs in and
 * waits for the eight orders. The main test grabs a comment through CommentDialog, follows the
 * started intent into CommentDetailActivity, uploads a generated PNG through the image picker and
 * submits. At each step it checks the order's review state on the backend. The other two tests
 * cover a grab refused when the comment pool is empty, and the check screen for a reviewed order.
 */
package com.galrator.xiaoxiake.order;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.activity.CheckCommentActivity;
import com.galrator.xiaoxiake.ui.activity.CommentDetailActivity;
import com.galrator.xiaoxiake.ui.activity.OrderListActivity;
import com.galrator.xiaoxiake.ui.activity.PreviewPhotoActivity;
import com.galrator.xiaoxiake.ui.dialog.CommentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The review-screenshot task: grab a comment, upload screenshots, submit; see the review result. */
public class CommentTaskTest extends OrderTestBase {

    /**
     * Waits for exactly eight rows, so later lookups by order number can find their row.
     */
    private OrderListActivity orders() {
        login();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil("the orders", () -> list.adapter.getData().size() == 8);
        return list;
    }

    /** Answers the picker the screen opened with this file, as the user choosing it would. */
    private static void pick(CommentDetailActivity a, File image) {
        // The add tile is the grid's last child, so layout runs first to create the children. The
        // picker must use ACTION_GET_CONTENT, and its result is returned with a file URI, as a
        // user's choice would be.
        layout(a.rvCommentDetail);
        RecyclerView rv = a.rvCommentDetail;
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Writes a blank 60 by 120 ARGB bitmap as a PNG into the app's files directory and returns the
     * file.
     */
    private static File screenshot(String name) throws Exception {
        File f = new File(app().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void grabCommentUploadScreenshotAndSubmitChangeTheReviewState() throws Exception {
        OrderListActivity list = orders();
        row(list.rvOrder, R.id.tv_order_sn, "240601000002").findViewById(R.id.tv_comment_info).performClick();
        waitUntil("the comment dialog", () -> list.getSupportFragmentManager().findFragmentByTag("CommentDialog") != null);
        CommentDialog dialog = (CommentDialog) list.getSupportFragmentManager().findFragmentByTag("CommentDialog");
        // Submitting the dialog grabs a comment. The backend stores its text in comment_media, and
        // the intent to the detail screen carries the same text as the content extra.
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        waitUntil("the detail screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        State.Order order = state().order("240601000002");
        String comment = order.comment_media;
        assertTrue(!comment.isEmpty());
        Intent next = nextStarted(list);
        assertEquals(comment, next.getStringExtra("content"));

        CommentDetailActivity a = Robolectric.buildActivity(CommentDetailActivity.class, next).setup().get();
        click(a, R.id.tv_copy_text);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(comment, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Submitting before any screenshot is refused on the device, and review_status stays 0.
        click(a, R.id.tv_submit);
        assertEquals("请先选择好评截图", lastToast());
        assertEquals(0, order.review_status);

        File shot = screenshot("shot1.png");
        pick(a, shot);
        waitUntil("the upload", () -> "上传图片成功".equals(lastToast()));
        assertEquals(1, state().uploads.size());
        // Picking the same file again is caught as a duplicate. It toasts, and the backend still
        // has one upload.
        pick(a, shot);
        assertEquals("该截图已添加", lastToast());
        assertEquals(1, state().uploads.size());

        // A successful submit finishes the screen and sets review_status to 2. It stores one
        // picture whose URL ends with the single uploaded file's key.
        click(a, R.id.tv_submit);
        waitUntil("the submit", a::isFinishing);
        assertEquals("上传好评成功", lastToast());
        assertEquals(2, order.review_status);
        assertEquals(1, order.review_pic.size());
        assertTrue(order.review_pic.get(0).endsWith(state().uploads.keySet().iterator().next()));
    }

    @Test
    public void grabFailureShowsTheStandInsMessage() {
        OrderListActivity list = orders();
        // With comment_pool emptied, the grab fails. The backend's message is toasted and no
        // screen is started.
        state().comment_pool.clear();
        row(list.rvOrder, R.id.tv_order_sn, "240601000002").findViewById(R.id.tv_comment_info).performClick();
        waitUntil("the comment dialog", () -> list.getSupportFragmentManager().findFragmentByTag("CommentDialog") != null);
        CommentDialog dialog = (CommentDialog) list.getSupportFragmentManager().findFragmentByTag("CommentDialog");
        dialog.getView().findViewById(R.id.tv_submit).performClick();
        waitUntil("the message", () -> "评论已被抢完".equals(lastToast()));
        assertEquals(null, shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void checkScreenShowsCommissionPayAndReviewStatus() {
        OrderListActivity list = orders();
        // For this order the same button starts CheckCommentActivity at once, with no dialog shown
        // first.
        row(list.rvOrder, R.id.tv_order_sn, "240601000004").findViewById(R.id.tv_comment_info).performClick();
        CheckCommentActivity a = Robolectric.buildActivity(CheckCommentActivity.class, nextStarted(list)).setup().get();
        waitUntil("the review", () -> text(a, R.id.tv_platform_subsidy).endsWith("元"));
        assertEquals("3.00元", text(a, R.id.tv_platform_subsidy));
        // Idling the main looper lets pending work finish, after which no LOADING fragment may
        // remain.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, a.getSupportFragmentManager().findFragmentByTag("LOADING"));
        assertEquals("发放成功", text(a, R.id.tv_send_status));
        assertEquals("审核成功", text(a, R.id.tv_check_state));
        // Tapping the image opens PreviewPhotoActivity with the order's review picture URLs as
        // urlList.
        click(a, R.id.iv_img);
        Intent preview = nextStarted(a);
        assertEquals(PreviewPhotoActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(state().order("240601000004").review_pic, preview.getStringArrayListExtra("urlList"));
    }
}
