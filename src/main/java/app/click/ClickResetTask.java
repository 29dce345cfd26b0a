package app.click;

/**
 * The task DebouncedClickListener posts after a click: it lets clicks through again
 * (what ButterKnife's DebouncingOnClickListener does with its own re-enable runnable).
 */
public class ClickResetTask implements Runnable {

    @Override
    public void run() {
        DebouncedClickListener.enabled = true;
    }
}
