/*
 * Intent extra keys and request codes for the picker screens; EXTRA_IMAGE_LIST carries the
 * selected image list both into the chooser and back out as its result.
 */
package com.zendevo.ticai.jsbrigde.multiphotopicker.util;

public class IntentConstants {
	public static final String EXTRA_BUCKET_NAME = "buck_name";
	public static final String EXTRA_CURRENT_IMG_POSITION = "current_img_position";
	public static final String EXTRA_IMAGE_LIST = "image_list";
	public static final String EXTRA_KEY_CB_STR = "cb_str";
	public static final String EXTRA_KEY_UPLOAD_PIC_PARAMS = "upload_pic_params";
	public static final String EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";

	public static final int CHOOSE_REQUESTCODE = 1;
	public static final int ZOOM_REQUESTCODE = 2;
}
