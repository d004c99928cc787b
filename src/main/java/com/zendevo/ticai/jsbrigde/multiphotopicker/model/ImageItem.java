/*
 * Plain, Serializable data, so a list of picked items can travel as an Intent extra. ImageFetcher
 * fills imageId and sourcePath, and isSelected starts false.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.model;

import java.io.Serializable;

/**
 * One picture of the device's albums: its id, thumbnail and file, whether it is picked, and the
 * path of its saved copy once the app has made one.
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String sourcePath;
	public boolean isSelected = false;
	public String path;

	public void setPath(String path) {
		this.path = path;
	}
}
