/*
 * Gson target for the user-comments response: "OverallStats" holds the user's total comment count
 * and "Comments" holds the list of server comments. The mapper reads both fields through the
 * getters to build the view models.
 */
package com.draberix.profile.usercomments.data.server;

import com.draberix.common.BaseViewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerUserCommentsModel extends BaseViewModel {

    @SerializedName("OverallStats")
    public OverallStats overallStats;

    @SerializedName("Comments")
    public List<Comment> comments;

    public OverallStats getOverallStats() {
        return overallStats;
    }

    public void setOverallStats(OverallStats overallStats) {
        this.overallStats = overallStats;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Inner (non-static) class carrying only the count; a missing count in the JSON leaves the int
     * at its default of 0.
     */
    public class OverallStats {
        @SerializedName("UserCommentsCount")
        int userCommentsCount;

        public int getUserCommentsCount() {
            return userCommentsCount;
        }

        public void setUserCommentsCount(int userCommentsCount) {
            this.userCommentsCount = userCommentsCount;
        }
    }
}
