/*
 * Particle that waits for a delay, then flies from one corner of its parent view toward the centre
 * along a straight line, fading, shrinking and turning as it goes. caculate computes the centre,
 * runs the delay, and dispatches on direction 0 to 3 to the matching corner method. Once the path
 * is finished the particle reports itself invalid, and reset restores the start state for reuse.
 */
package app.effect;

import android.graphics.Bitmap;
import android.view.View;

import app.shape.ShapeEntity;

public class FlyParticle extends ShapeEntity {

    public Bitmap bitmap;
    public View parentView;
    public int direction;
    public int speed;
    public float progress = 0;
    public int startDistance = 0;
    public boolean initialized = false;
    public boolean sizeReady = false;
    public boolean valid = true;

    public FlyParticle(View parentView, int direction, Bitmap bitmap, int speed) {
        this.parentView = parentView;
        this.bitmap = bitmap;
        this.direction = direction;
        this.speed = speed;
        width = this.bitmap.getWidth();
        height = this.bitmap.getHeight();
        position[0] = (int) (-width/2f);
        position[1] = (int) (-height/2f);
    }

    public final void flyFromTopLeft(int centerx, int centery, float times){
        // Starts from the constructor's position just above and left of the origin. x advances a
        // fixed 4.5 per call regardless of times, y follows the line from the corner to the
        // centre, and p is the fraction of the horizontal run. With centerx 200 and x 100, p is
        // 0.5, which gives alpha 127, scale 0.75 and rotation 52.5.
        if(position[0] >= centerx)return;
        position[0] =position[0]+4.5f;
        position[1] =centery*position[0]/centerx;
        float p = position[0]/centerx;
        if(p>=1.0f)p = 1.0f;
        alpha=(int)((1-p)*255);
        scale[0]=scale[1]=0.5f+(1-p)/2f;
        rotation=45f+p*15f;
        if(p==1.0f){
            valid = false;
        }
    }

    public final void flyFromTopRight(int centerx, int centery, float times){
        int width = parentView.getWidth();
        // Placed once at the right edge, above the top; here p comes from y over centery instead
        // of from x.
        if(!initialized){
            position[0]=width;
            position[1]=-getHeight();
            initialized=true;
        }
        if(position[0]<=centerx)return;
        position[0]=position[0]-4.5f;
        position[1]=(width-position[0])*centery/centerx;
        float p = position[1]/centery;
        if(p>=1.0f)p = 1.0f;
        alpha=(int)((1-p)*255);
        scale[0]=scale[1]=0.5f+(1-p)/2f;
        rotation=-45f-p*15f;
        if(p==1.0f){
            valid = false;
        }
    }

    public final void flyFromBottomLeft(int centerx, int centery, float times){
        if(position[0] >= centerx)return;
        position[0] =position[0]+4.5f;
        position[1] =parentView.getHeight()-centery*position[0]/centerx;
        float p = position[0]/centerx;
        if(p>=1.0f)p = 1.0f;
        alpha=(int)((1-p)*255);
        scale[0]=scale[1]=0.5f+(1-p)/2f;
        rotation=-60f+p*15f;
        if(p==1.0f){
            valid = false;
        }
    }

    public final void flyFromBottomRight(int centerx, int centery, float times){
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        // Placed once at the bottom-right corner; p measures how far x has moved in from the right
        // edge.
        if(!initialized){
            initialized=true;
            position[0]=width;
            position[1]=height;
        }
        if(position[0]<=centerx)return;
        position[0]=position[0]-4.5f;
        position[1]=height-centery*(width-position[0])/centerx;
        float p = (width-position[0])/centerx;
        if(p>=1.0f)p = 1.0f;
        alpha=(int)((1-p)*255);
        scale[0]=scale[1]=0.5f+(1-p)/2f;
        rotation=60f-p*15f;
        if(p==1.0f){
            valid = false;
        }
    }

    @Override
    public void caculate(float times) {
        int centerx=(int)(parentView.getWidth()/2f);
        int centery=(int)(parentView.getHeight()/2f);

        // startDistance is fixed on the first frame and survives reset, because reset does not
        // clear sizeReady.
        if(!sizeReady){
            sizeReady = true;
            startDistance = (int) (getWidth()*0.6f);
        }

        // 未到起飞距离前只累加进度
        float next = progress + 4.5f;
        // Delay: progress grows by 4.5 per frame until the next step reaches startDistance times
        // speed. Width 100 gives startDistance 60, and with speed 3 the target is 180, so flying
        // starts on the 40th call.
        if(next<startDistance*speed){
            progress = next;
            return;
        }

        // A direction outside 0 to 3 matches no case, so the particle never moves.
        switch (direction) {
            case 0:
                flyFromTopLeft(centerx, centery, times);
                break;
            case 1:
                flyFromTopRight(centerx, centery, times);
                break;
            case 2:
                flyFromBottomLeft(centerx, centery, times);
                break;
            case 3:
                flyFromBottomRight(centerx, centery, times);
                break;
        }

    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void reset() {
        super.reset();
        progress = 0;
        initialized=false;
        scale[0]=scale[1]=1f;
        alpha=255;
        rotation=0;
        position[0] = (int) (-width/2f);
        position[1] = (int) (-height/2f);
        valid = true;
    }
}
