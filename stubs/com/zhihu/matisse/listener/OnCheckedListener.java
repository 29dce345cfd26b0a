// Stand-in for Matisse 0.5 (com.zhihu.matisse.listener.OnCheckedListener).
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
