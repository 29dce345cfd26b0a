// Stand-in for Matisse 0.5 (com.zhihu.matisse.internal.entity.CaptureStrategy): where a camera shot
// taken inside the picker would be stored; the system picker takes no shots.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
