/*
 * Singleton wrapper around the WeChat SDK. init must run first: it keeps the context and creates
 * the IWXAPI with the configured app id. The text, image and webpage methods each build a
 * WXMediaMessage, attach a small JPEG thumbnail from ThumbUtil where needed, wrap it in a
 * SendMessageToWX.Req with a transaction id and a scene, and send it. shareImages instead starts
 * WeChat's own share activities with explicit intents, and handleIntent forwards SDK callbacks
 * once the api exists.
 */
package app.wxshare;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentManager;

import com.galrator.xiaoxiake.R;
import com.galrator.xiaoxiake.ui.dialog.SaveShareImgSuccessDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.share.LinkUtil;
import app.share.PackageUtil;
import app.util.ImageUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 微信分享到单聊/朋友圈
 */
public class WxShareHelper {

    public static WxShareHelper instance = new WxShareHelper();

    public static WxShareHelper getInstance() {
        return instance;
    }

    public IWXAPI api = null;
    public Context context;

    /**
     * The transaction is the type followed by the current milliseconds, for example "img" plus the
     * digits; a null type gives the digits alone.
     */
    public final String createTransaction(String type) {

        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    public IWXAPI getApi() {
        return api;
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Without this check, callbacks arriving before init would fail; with it, they are
        // silently dropped.
        if (api != null)
            api.handleIntent(intent, handler);
    }

    public void shareText(String text, String desc) {
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = desc;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession sends to a single chat, while WXSceneTimeline sends to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(req);
    }


    public void shareImageToSession(Bitmap bmp) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is a filtered 150 by 150 copy, so the full bitmap stays intact for the
        // image object.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);

        msg.thumbData = ThumbUtil.compressThumb(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);

        thumbBmp.recycle();
    }

    public void shareImageToTimeline(Bitmap bmp) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = ThumbUtil.compressThumb(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = createTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

        thumbBmp.recycle();
    }


    /**
     * The context kept here is used later by shareWebpage to load the default logo.
     */
    public void init(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, AppConfig.wechatAppId, false);
    }


    public void shareImages(Context context, ArrayList<Uri> uris, boolean isFriendCircle, FragmentManager fragmentManager) {
        // Both branches launch WeChat activities directly by component name, so nothing is tried
        // unless its package is installed.
        if (!LinkUtil.isPackageInstalled(context, "com.tencent.mm")) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        if (!isFriendCircle) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            // Moments gets at most one image here; any other count shows the save-success dialog
            // instead of launching WeChat.
            if (uris.size() != 1) {
                SaveShareImgSuccessDialog.show(fragmentManager);
            } else {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                intent.setType("image/*");

                // With an installed WeChat version code below 1380, the list is sent with
                // ACTION_SEND_MULTIPLE; otherwise ACTION_SEND carries the last, and here only,
                // URI.
                if (PackageUtil.getVersionCode(context, "com.tencent.mm") < 1380) {
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                } else {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uris.get(uris.size() - 1));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }


    /**
     * 创建webpage的消息并发送
     */
    public void shareWebpage(String title, String url, String desc, Bitmap bmp) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (bmp != null) {
            // Passing false leaves the caller's bitmap usable after sharing.
            msg.thumbData = ThumbUtil.compressThumb(bmp, false);
        } else {
            // Without a caller bitmap, the app logo is decoded as the thumbnail, which needs the
            // context from init.
            msg.thumbData = ThumbUtil.compressThumb(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo), false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }
}
