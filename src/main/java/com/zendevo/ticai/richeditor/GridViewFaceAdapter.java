/*
 * Feeds a grid with 50 fixed face icons, one ImageView per cell. getView reuses a recycled
 * ImageView or creates one of 85 by 85 pixels, then sets the drawable for the position. It also
 * tags the view with an HTML img string built from the one-based, two-digit position, so a handler
 * of the cell can read the markup for that icon from the tag. The item id is the drawable resource
 * id, while getItem only returns the position.
 */
package com.zendevo.ticai.richeditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zendevo.ticai.R;

public class GridViewFaceAdapter extends BaseAdapter {
    private Context mContext;
    private int[] mImageIds;

    public GridViewFaceAdapter(Context mContext) {
        this.mContext = mContext;
        this.mImageIds = new int[]{
                R.drawable.face_icon01,R.drawable.face_icon02,R.drawable.face_icon03,R.drawable.face_icon04,R.drawable.face_icon05,
                R.drawable.face_icon06,R.drawable.face_icon07,R.drawable.face_icon08,R.drawable.face_icon09,R.drawable.face_icon10,
                R.drawable.face_icon11,R.drawable.face_icon12,R.drawable.face_icon13,R.drawable.face_icon14,R.drawable.face_icon15,
                R.drawable.face_icon16,R.drawable.face_icon17,R.drawable.face_icon18,R.drawable.face_icon19,R.drawable.face_icon20,
                R.drawable.face_icon21,R.drawable.face_icon22,R.drawable.face_icon23,R.drawable.face_icon24,R.drawable.face_icon25,
                R.drawable.face_icon26,R.drawable.face_icon27,R.drawable.face_icon28,R.drawable.face_icon29,R.drawable.face_icon30,
                R.drawable.face_icon31,R.drawable.face_icon32,R.drawable.face_icon33,R.drawable.face_icon34,R.drawable.face_icon35,
                R.drawable.face_icon36,R.drawable.face_icon37,R.drawable.face_icon38,R.drawable.face_icon39,R.drawable.face_icon40,
                R.drawable.face_icon41,R.drawable.face_icon42,R.drawable.face_icon43,R.drawable.face_icon44,R.drawable.face_icon45,
                R.drawable.face_icon46,R.drawable.face_icon47,R.drawable.face_icon48,R.drawable.face_icon49,R.drawable.face_icon50,
        };
    }

    @Override
    public int getCount() {
        return mImageIds.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The drawable resource id widened to long, so the id names the icon rather than the cell.
        return mImageIds[i];
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageView imageView;
        if(convertView == null)
        {
            imageView = new ImageView(mContext);
            // AbsListView.LayoutParams takes pixels, so the cell size does not scale with screen
            // density.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(85, 85);
            imageView.setLayoutParams(param);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else {
            imageView = (ImageView)convertView;
        }

        imageView.setImageResource(mImageIds[i]);
        // The file name and alt text end in the position plus one, zero padded to two digits:
        // position 0 gives 01, position 9 gives 10, position 49 gives 50.
        String url = "<img src=\"https://imgv1.emoji-cdn.example/image/emoji/face_iocn"+
                String.format("%02d",(i+1))+".png\" width=\"20\"" +
                " height=\"20\" alt=\"face_iocn"+String.format("%02d",(i+1))+"\" " +
                "data-emoji=\"true\" data-non-image=\"true\">";
        // The tag is rewritten on every bind, so a recycled view never keeps the markup of its
        // previous icon.
        imageView.setTag(url);
        return imageView;
    }
}
