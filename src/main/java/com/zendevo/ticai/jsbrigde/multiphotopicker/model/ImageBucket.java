/*
 * A named group of images, holding its item list, an item count and a selection flag.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.model;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
	public boolean selected = false;
}
