package com.zaltatro.fanxing.core.common.crop;

/**
 * 由承载Fragment的Activity实现的标记接口：实现它的Activity自行处理标题栏按钮
 */
public interface CropHost {
}
