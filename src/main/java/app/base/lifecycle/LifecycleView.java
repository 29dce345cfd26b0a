/*
 * Contract for views that show or hide a loading indicator and tear down their view.
 */
package app.base.lifecycle;

public interface LifecycleView {

    void showLoading();

    void hideLoading();

    void onDestroyView();
}
