/*
 * Closes the loading dialog and tells the user that saving the image failed.
 */
package app.share;

import app.util.LoadDialogUtils;
import app.util.ToastUtils;

public class SaveImageFailTask implements Runnable {
    private final SaveImagesObserver observer;

    public SaveImageFailTask(SaveImagesObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        // Uses the observer's fragment manager, the one that shows the loading dialog.
        LoadDialogUtils.dismissLoading(observer.fragmentManager);
        ToastUtils.showShort("图片保存失败");
    }
}
