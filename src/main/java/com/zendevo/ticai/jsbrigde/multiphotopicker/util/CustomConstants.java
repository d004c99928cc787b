/*
 * Holds the image limit that the chooser enforces and shows in its counter.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.util;

public class CustomConstants {

	public static int MAX_IMAGE_SIZE = 3;// 一次最多上传图片个数
}
