/*
 * Composite guide that keeps an ordered list of child guides and forwards each lifecycle call and
 * touch event to them in list order. Children receive the group's guide view through attachChild,
 * which also runs the child's onLayout. A child added before the group has a view is only linked
 * to its parent, and it is attached later by a pass over the children such as RootGuide.onLayout.
 */
package guide;

import android.view.MotionEvent;

import java.util.ArrayList;

public class GuideGroup extends ChildGuide {
    public ArrayList<ChildGuide> childGuides = new ArrayList<>();


    @Override
    public void onAttach() {
        for (int i = 0; i < childGuides.size(); i++) {
            childGuides.get(i).onAttach();

        }
    }

    @Override
    public void onPreDraw() {
        for (int i = 0; i < childGuides.size(); i++) {
            childGuides.get(i).onPreDraw();

        }
    }

    @Override
    public void onStart() {
        for (int i = 0; i < childGuides.size(); i++) {
            childGuides.get(i).onStart();

        }
    }

    @Override
    public void onStop() {
        for (int i = 0; i < childGuides.size(); i++) {
            childGuides.get(i).onStop();

        }
    }

    public int getChildGuideCount() {
        return childGuides.size();
    }

    @Override
    public void onRelease() {
        for (int i = 0; i < childGuides.size(); i++) {
            childGuides.get(i).onRelease();
        }
    }

    /**
     * Acts only when this group already has a view and the child does not share it yet, so a
     * second call for the same child does not lay it out again.
     */
    public void attachChild(ChildGuide guide) {
        if (getGuideView() != null) {
            if (getGuideView() != guide.getGuideView()) {
                guide.setGuideView(getGuideView());
                guide.setParentGuide(this);
                guide.onLayout();
            }
        }
    }

    public ArrayList<ChildGuide> getChildGuides() {
        return childGuides;
    }

    public boolean addChildGuide(int index, ChildGuide childGuide) {
        boolean result=false;
        // contains uses equals, so a child already present is rejected and false is returned;
        // index must lie between 0 and the list size or ArrayList throws.
        if (!childGuides.contains(childGuide)){
            childGuides.add(index,childGuide);
            attachChild(childGuide);
            childGuide.setParentGuide(this);
            result=true;
        }
        return result;
    }

    public boolean addChildGuide(ChildGuide childGuide) {
        return addChildGuide(childGuides.size(),childGuide);
    }

    public boolean removeChildGuide(ChildGuide childGuide){
        return childGuides.remove(childGuide);
    }

    public void removeAllChildGuide(){
        childGuides.clear();
    }

    public boolean setChildGuide(int index, ChildGuide childGuide) {
        boolean result=false;
        if (!childGuides.contains(childGuide)){
            // An index past the end appends instead of throwing; here the parent link is set only
            // inside attachChild, so only when this group already has a view.
            if (childGuides.size()>index){
                childGuides.set(index,childGuide);
            }else{
                childGuides.add(childGuide);
            }
            attachChild(childGuide);
            result=true;
        }
        return result;
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        for (int i=0;i<childGuides.size();i++){
            // The first child that returns true consumes the event, and later children never see
            // it.
            if (childGuides.get(i).onTouch(event)){
                return true;
            }
        }
        return false;
    }
}
