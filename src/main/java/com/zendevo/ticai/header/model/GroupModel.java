/*
 * Builds in-memory sample group lists for list headers, with each group and item labelled by its
 * 1-based group and item number. Both static methods run the same nested loop. The second method
 * produces expandable groups whose children are LotteryDetail.Match items, and it passes true as
 * the boolean flag of every group.
 */
package com.zendevo.ticai.header.model;

import com.zendevo.ticai.header.bean.ChildEntity;
import com.zendevo.ticai.header.bean.ExpandableGroupEntity;
import com.zendevo.ticai.header.bean.GroupEntity;
import com.zendevo.ticai.header.bean.LotteryDetail;

import java.util.ArrayList;

public class GroupModel {
    /**
     * Returns groupsCount groups with childCount children each. A zero or negative groupsCount
     * gives an empty list, and a zero or negative childCount gives groups with no children. For
     * example, arguments 2 and 3 yield 2 groups holding 6 children in total.
     */
    public static ArrayList<GroupEntity> getGroups(int groupsCount, int childCount) {
        ArrayList<GroupEntity> groups = new ArrayList<GroupEntity>();
        for (int i = 0; i < groupsCount; i++) {
            ArrayList<ChildEntity> children = new ArrayList<ChildEntity>();
            for (int j = 0; j < childCount; j++) {
                children.add(new ChildEntity("第" + (i + 1) + "组第" + (j + 1) + "项"));
            }
            groups.add(new GroupEntity("第" + (i + 1) + "组头部", "第" + (i + 1) + "组尾部", children));
        }
        return groups;
    }

    public static ArrayList<ExpandableGroupEntity> getExpandableGroups(int groupsCount, int childCount) {
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<ExpandableGroupEntity>();
        for (int i = 0; i < groupsCount; i++) {
            ArrayList<LotteryDetail.Match> children = new ArrayList<LotteryDetail.Match>();
            for (int j = 0; j < childCount; j++) {
                children.add(new LotteryDetail.Match("第" + (i + 1) + "组第" + (j + 1) + "项"));
            }
            // Every group is created with true for its boolean argument, whatever the counts are.
            groups.add(new ExpandableGroupEntity("第" + (i+ 1) + "组头部", "第" + (i + 1) + "组尾部", true, children));
        }
        return groups;
    }
}
