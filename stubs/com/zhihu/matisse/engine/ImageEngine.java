// Stand-in for Matisse 0.5 (com.zhihu.matisse.engine.ImageEngine): the thumbnail loader of Matisse's
// own grid. The system picker draws its own thumbnails, so nothing calls a loader here.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
