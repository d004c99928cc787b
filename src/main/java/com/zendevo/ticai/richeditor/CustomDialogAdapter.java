/*
 * Binds a list of RichDialogBean items to rows of content text and a checkbox, and moves the
 * selection when a checkbox is clicked. getView paints each row from its bean's selected flag. A
 * click clears the flag at oldPos, sets it at the clicked position and calls notifyDataSetChanged
 * so the rows are repainted. The list is kept by reference, so the caller sees the changed flags
 * on its own bean objects.
 */
package com.zendevo.ticai.richeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendevo.ticai.R;

import java.util.List;

public class CustomDialogAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<RichDialogBean> mData;
    private Context mCtx;
    /**
     * Position last marked by a click; it starts at 0, so the first click clears the flag of item
     * 0 before marking the clicked item.
     */
    private int oldPos = 0;

    public CustomDialogAdapter(Context ctx,List<RichDialogBean> data){
        inflater = LayoutInflater.from(ctx);
        this.mData = data;
        this.mCtx = ctx;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // 没有则new一个新的 位置视图  然后通过viewholder配置
       if (view == null){
           view = inflater.inflate(R.layout.custom_rich_dialog_item_layout,viewGroup,false);// 把Item视图加载出来
           holder = new ViewHolder();
           holder.content = view.findViewById(R.id.rich_content);
           holder.checkBox = view.findViewById(R.id.rich_checkbox);
           view.setTag(holder);
       }
       else {  // 存在则直接根据tag来取相应的视图出来
           holder = (ViewHolder)view.getTag();
       }
       // 把数据配置在相应的位置上
        holder.content.setText(mData.get(position).getContent());
        // Both branches set the checkbox state and text colour, because a recycled row still shows
        // the state of the item it held before.
        if (mData.get(position).isSelected()){
            holder.checkBox.setChecked(true);
            // 把选项的Textview文本设置成主题色
            holder.content.setTextColor(mCtx.getResources().getColor(R.color.colorPrimary));
        }else {
            // 重置其他选项Textiew文本颜色
            holder.content.setTextColor(mCtx.getResources().getColor(R.color.gray));
            // 重置其他选项CheckBox不选中
            holder.checkBox.setChecked(false);
        }
        // A new listener is attached on each bind so it captures this row's position, and only the
        // checkbox reacts, not the rest of the row. Example: with item 0 selected, tapping item 2
        // clears item 0, sets oldPos to 2, marks item 2, and the repaint shows it checked in the
        // primary colour.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每次点击的时候先将当前选中的项取消，通过记录oldPos使其取消，再将其他选项选中数据记为true
                mData.get(oldPos).setSelected(false);
                oldPos = position;
                mData.get(oldPos).setSelected(true);
                // 通知更新数据
                notifyDataSetChanged();
            }
        });

       return view;
    }

    private class ViewHolder{
        private TextView content;
        private CheckBox checkBox;
    }
}
