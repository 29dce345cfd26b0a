package app.share;

import app.util.LoadDialogUtils;
import app.util.ToastUtils;
import app.wxshare.WxShareHelper;

import java.util.ArrayList;

public class SaveImageSuccessTask implements Runnable {
    private final SaveImagesObserver observer;
    private final ArrayList imageList;

    public SaveImageSuccessTask(SaveImagesObserver observer, ArrayList imageList) {
        this.observer = observer;
        this.imageList = imageList;
    }

    @Override
    public void run() {
        // The loading dialog is dismissed first. When showLoading is set, the saved images are
        // shared instead of only showing the saved toast.
        LoadDialogUtils.dismissLoading(observer.fragmentManager);
        if (observer.showLoading) {
            WxShareHelper.getInstance().shareImages(observer.context, imageList, observer.isFriendCircle, observer.fragmentManager);
        } else {
            ToastUtils.showShort("图片已成功保存到系统相册");
        }
    }
}
