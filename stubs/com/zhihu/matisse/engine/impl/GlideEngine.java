// Stand-in for Matisse 0.5 (com.zhihu.matisse.engine.impl.GlideEngine): the engine the app passes to
// imageEngine(); see ImageEngine.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
