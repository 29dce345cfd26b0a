/*
 * Holds one comment on a tweet: the author's name and avatar, the text, the creation time, and
 * integer ids linking it to its tweet and parent. String getters and setters map null to an empty
 * string, while the int fields default to 0 when never set.
 */
package com.galrator.xiaoxiake.data;

public class TweetsCommentBean {

    public String avator;
    public String content;
    public String created_at;
    public int id;
    /**
     * parent_id, top and tweet_id are stored as given, with no check that they refer to existing
     * records.
     */
    public int parent_id;
    public int top;
    public int tweet_id;
    public String wx_name;

    public String getAvator() {
        return avator == null ? "" : avator;
    }

    public void setAvator(String avator) {
        // The public fields can still be set to null directly, and the getters cover that case.
        this.avator = avator == null ? "" : avator;

    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;

    }

    public String getCreated_at() {
        return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at == null ? "" : created_at;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTweet_id() {
        return tweet_id;
    }

    public void setTweet_id(int tweet_id) {
        this.tweet_id = tweet_id;
    }

    public String getWx_name() {
        return wx_name == null ? "" : wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name == null ? "" : wx_name;
    }
}
