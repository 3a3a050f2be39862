/*
 * Bundles a list of CommentItem, a list of CommentTagItem and one CommentTeacher behind final
 * accessors. Setters store the given references and getters return them unchanged, with no copying
 * or checks. Fields never set stay null.
 */
package oms.mmc.app.chat_room.bean;

import java.util.List;

public final class CommentHolderBean {
    private List<CommentItem> comment;
    private List<CommentTagItem> commentTag;
    private CommentTeacher commentTeacher;

    public final List<CommentItem> getComment() {
        return this.comment;
    }

    public final List<CommentTagItem> getCommentTag() {
        return this.commentTag;
    }

    public final CommentTeacher getCommentTeacher() {
        return this.commentTeacher;
    }

    public final void setComment(List<CommentItem> comment) {
        this.comment = comment;
    }

    public final void setCommentTag(List<CommentTagItem> commentTag) {
        this.commentTag = commentTag;
    }

    public final void setCommentTeacher(CommentTeacher commentTeacher) {
        this.commentTeacher = commentTeacher;
    }
}
