/*
 * Binds a CausePlugBean and a CauseCreateBinder into a layout of text views, images and four
 * lists, tracking which inputs changed in a bit mask. Each setter stores its value, sets its own
 * bit under the object lock, notifies observers and requests a rebind. executeBindings later
 * snapshots and clears the mask, then refreshes only the view groups whose mask overlaps the
 * changed bits. Position text comes from cHolder.getDataForPosition with the current bean, section
 * titles come straight from the bean's start-business data, and each list gets its adapter and
 * list through ViewBindings.setAdapter2. The constructor ends with invalidateAll so that the first
 * pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.CauseCreateBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugDecList;
import oms.mmc.liba_bzpp.bean.CausePlugStartBusiness;
import androidx.databinding.adapters.TextViewBindingAdapter;

    public class CausePlugBinding2 extends CauseCreateBinding {
        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        /**
         * Outside the constructor, every access here happens inside synchronized(this). Setters OR
         * in bits 1 through 512, doubling in the order the setters appear; invalidateAll
         * overwrites the mask with 1024; executeBindings swaps it to 0.
         */
        public long dirtyFlags;
        @NonNull
        public final LinearLayout rootLayout;
        @NonNull
        public final ImageView imageOne;
        @NonNull
        public final ImageView imageTwo;
        @NonNull
        public final ImageView imageThree;
        @NonNull
        public final ImageView imageFour;
        @NonNull
        public final TextView text12;
        @NonNull
        public final TextView text16;
        @NonNull
        public final TextView text17;
        @NonNull
        public final TextView text20;
        @NonNull
        public final TextView text21;
        @NonNull
        public final TextView text23;
        @NonNull
        public final TextView text8;
        @NonNull
        public final TextView text9;
        @NonNull
        public final TextView text24;
        @NonNull
        public final TextView text10;
        @NonNull
        public final TextView text11;
        @NonNull
        public final TextView text18;
        @NonNull
        public final TextView text15;
        @NonNull
        public final TextView text19;
        @NonNull
        public final TextView text22;
        @NonNull
        public final TextView text3;
        @NonNull
        public final TextView text4;
        @NonNull
        public final TextView text5;
        @NonNull
        public final TextView text6;
        @NonNull
        public final TextView text7;
        @NonNull
        public final TextView text1;
        @NonNull
        public final TextView partnerTitleText;
        @NonNull
        public final TextView startTitleText;
        @NonNull
        public final TextView meanTitleText;
        @NonNull
        public final TextView text13;
        @NonNull
        public final TextView text2;
        @NonNull
        public final TextView text14;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final RecyclerView recyclerOne;
        @NonNull
        public final RecyclerView recyclerTwo;
        @NonNull
        public final RecyclerView recyclerThree;

        static {
            // These slots, 37, 38 and 39, are handed by the second constructor to the superclass
            // as the FrameLayout and the two TextViews.
            sViewsWithIds.put(R.id.vFlBzOne1, 37);
            sViewsWithIds.put(R.id.vTvBzTwo1, 38);
            sViewsWithIds.put(R.id.vTvBzThree1, 39);
        }

        public CausePlugBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings fills a 40-slot array from the root view, using the layout's tags plus
            // sViewsWithIds; slot 0 holds the root LinearLayout.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
        }

        public CausePlugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots 37, 26, 39 and 38 go to the superclass constructor. The local field count of 0
            // means no observable fields are tracked, which is why onFieldChange always returns
            // false.
            super(bindingComponent, root, 0, (FrameLayout) bindings[37], (RecyclerView) bindings[26], (TextView) bindings[39], (TextView) bindings[38]);
            this.dirtyFlags = -1;
            this.rootLayout = (LinearLayout) bindings[0];
            // Each captured view has its binding tag cleared, so later code reading view tags does
            // not see the layout's markers.
            this.rootLayout.setTag(null);
            this.titleText = (TextView) bindings[1];
            this.titleText.setTag(null);
            this.text1 = (TextView) bindings[10];
            this.text1.setTag(null);
            this.text2 = (TextView) bindings[11];
            this.text2.setTag(null);
            this.text3 = (TextView) bindings[12];
            this.text3.setTag(null);
            this.text4 = (TextView) bindings[13];
            this.text4.setTag(null);
            this.text5 = (TextView) bindings[14];
            this.text5.setTag(null);
            this.text6 = (TextView) bindings[15];
            this.text6.setTag(null);
            this.text7 = (TextView) bindings[16];
            this.text7.setTag(null);
            this.text8 = (TextView) bindings[17];
            this.text8.setTag(null);
            this.text9 = (TextView) bindings[18];
            this.text9.setTag(null);
            this.text10 = (TextView) bindings[19];
            this.text10.setTag(null);
            this.text11 = (TextView) bindings[2];
            this.text11.setTag(null);
            this.text12 = (TextView) bindings[20];
            this.text12.setTag(null);
            this.text13 = (TextView) bindings[21];
            this.text13.setTag(null);
            this.text14 = (TextView) bindings[22];
            this.text14.setTag(null);
            this.text15 = (TextView) bindings[23];
            this.text15.setTag(null);
            this.text16 = (TextView) bindings[24];
            this.text16.setTag(null);
            this.text17 = (TextView) bindings[25];
            this.text17.setTag(null);
            this.recyclerOne = (RecyclerView) bindings[27];
            this.recyclerOne.setTag(null);
            this.recyclerTwo = (RecyclerView) bindings[28];
            this.recyclerTwo.setTag(null);
            this.recyclerThree = (RecyclerView) bindings[29];
            this.recyclerThree.setTag(null);
            this.imageOne = (ImageView) bindings[3];
            this.imageOne.setTag(null);
            this.meanTitleText = (TextView) bindings[30];
            this.meanTitleText.setTag(null);
            this.text18 = (TextView) bindings[31];
            this.text18.setTag(null);
            this.text19 = (TextView) bindings[32];
            this.text19.setTag(null);
            this.startTitleText = (TextView) bindings[33];
            this.startTitleText.setTag(null);
            this.text20 = (TextView) bindings[34];
            this.text20.setTag(null);
            this.partnerTitleText = (TextView) bindings[35];
            this.partnerTitleText.setTag(null);
            this.text21 = (TextView) bindings[36];
            this.text21.setTag(null);
            this.text22 = (TextView) bindings[4];
            this.text22.setTag(null);
            this.imageTwo = (ImageView) bindings[5];
            this.imageTwo.setTag(null);
            this.text23 = (TextView) bindings[6];
            this.text23.setTag(null);
            this.imageThree = (ImageView) bindings[7];
            this.imageThree.setTag(null);
            this.text24 = (TextView) bindings[8];
            this.text24.setTag(null);
            this.imageFour = (ImageView) bindings[9];
            this.imageFour.setTag(null);
            // vRvFour1 is not assigned in this constructor; it comes from the superclass call
            // above, and its tag is cleared like the others.
            this.vRvFour1.setTag(null);
            // Links the root view back to this binding, which is how DataBindingUtil finds the
            // existing binding for the view.
            setRootTag(root);
            // Replaces the -1 set above with 1024 and requests the first rebind, so every view
            // group is filled on the first executeBindings.
            invalidateAll();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags2;
            synchronized (this) {
                // Snapshot and clear under the lock. A setter that runs after this point sets its
                // bit again and requests another rebind, so its change is applied on the next pass
                // rather than lost.
                dirtyFlags2 = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // Each variable is read once into a local, so the whole pass uses one consistent set
            // of values even if a setter replaces a field meanwhile.
            TextAdapter textAdapter1Value = this.mTextAdapter1;
            List textList2Value = this.mTextList2;
            CauseCreateBinder cHolderValue = this.mCHolder;
            List textList3Value = this.mTextList3;
            TextAdapter textAdapter3Value = this.mTextAdapter3;
            List textList4Value = this.mTextList4;
            TextAdapter textAdapter2Value = this.mTextAdapter2;
            TextAdapter textAdapter4Value = this.mTextAdapter4;
            CausePlugBean beanValue = this.mBean;
            List textList1Value = this.mTextList1;
            String nullText = null;
            String textTitle = null;
            String textMeanTitle = null;
            String textStartTitle = null;
            String textPartnerTitle = null;
            String data1 = null;
            String data2 = null;
            String data3 = null;
            String data4 = null;
            String data8 = null;
            String data9 = null;
            String data10 = null;
            String data11 = null;
            String data12 = null;
            String data13 = null;
            String data14 = null;
            String data15 = null;
            String data16 = null;
            String data17 = null;
            String data18 = null;
            String data19 = null;
            String data20 = null;
            String data21 = null;
            String data22 = null;
            String data23 = null;
            String data24 = null;
            String data25 = null;
            String data26 = null;
            String data27 = null;
            String data28 = null;
            String data29 = null;
            String data30 = null;
            String data31 = null;
            String data40 = null;
            String data41 = null;
            String data42 = null;
            String data43 = null;
            String data44 = null;
            String data45 = null;
            String data46 = null;
            String data47 = null;
            String data48 = null;
            String data49 = null;
            String data50 = null;
            String data51 = null;
            // 1284 = 1024 + 256 + 4: this runs on a full rebind or when the bean or cHolder
            // changed, because every position string depends on both.
            if ((dirtyFlags2 & 1284) != 0) {
                // With no cHolder every position string stays null, and the view calls below
                // receive null. For example, calling setBean while cHolder is unset clears all
                // position-based text.
                if (cHolderValue != null) {
                    // Forty calls share the same bean snapshot, covering positions 1 to 4, 8 to 31
                    // and 40 to 51. Each result feeds exactly one view below.
                    data28 = cHolderValue.getDataForPosition(28, beanValue);
                    data48 = cHolderValue.getDataForPosition(48, beanValue);
                    data15 = cHolderValue.getDataForPosition(15, beanValue);
                    data25 = cHolderValue.getDataForPosition(25, beanValue);
                    data18 = cHolderValue.getDataForPosition(18, beanValue);
                    data45 = cHolderValue.getDataForPosition(45, beanValue);
                    data12 = cHolderValue.getDataForPosition(12, beanValue);
                    data8 = cHolderValue.getDataForPosition(8, beanValue);
                    data22 = cHolderValue.getDataForPosition(22, beanValue);
                    data2 = cHolderValue.getDataForPosition(2, beanValue);
                    data42 = cHolderValue.getDataForPosition(42, beanValue);
                    data14 = cHolderValue.getDataForPosition(14, beanValue);
                    data29 = cHolderValue.getDataForPosition(29, beanValue);
                    data47 = cHolderValue.getDataForPosition(47, beanValue);
                    data19 = cHolderValue.getDataForPosition(19, beanValue);
                    data24 = cHolderValue.getDataForPosition(24, beanValue);
                    data44 = cHolderValue.getDataForPosition(44, beanValue);
                    data27 = cHolderValue.getDataForPosition(27, beanValue);
                    data16 = cHolderValue.getDataForPosition(16, beanValue);
                    data17 = cHolderValue.getDataForPosition(17, beanValue);
                    data26 = cHolderValue.getDataForPosition(26, beanValue);
                    data46 = cHolderValue.getDataForPosition(46, beanValue);
                    data50 = cHolderValue.getDataForPosition(50, beanValue);
                    data30 = cHolderValue.getDataForPosition(30, beanValue);
                    data40 = cHolderValue.getDataForPosition(40, beanValue);
                    data23 = cHolderValue.getDataForPosition(23, beanValue);
                    data13 = cHolderValue.getDataForPosition(13, beanValue);
                    data1 = cHolderValue.getDataForPosition(1, beanValue);
                    data43 = cHolderValue.getDataForPosition(43, beanValue);
                    data49 = cHolderValue.getDataForPosition(49, beanValue);
                    data51 = cHolderValue.getDataForPosition(51, beanValue);
                    data31 = cHolderValue.getDataForPosition(31, beanValue);
                    data9 = cHolderValue.getDataForPosition(9, beanValue);
                    data21 = cHolderValue.getDataForPosition(21, beanValue);
                    data41 = cHolderValue.getDataForPosition(41, beanValue);
                    data3 = cHolderValue.getDataForPosition(3, beanValue);
                    data11 = cHolderValue.getDataForPosition(11, beanValue);
                    data4 = cHolderValue.getDataForPosition(4, beanValue);
                    data20 = cHolderValue.getDataForPosition(20, beanValue);
                    data10 = cHolderValue.getDataForPosition(10, beanValue);
                }
                // 1280 = 1024 + 256: the titles depend only on the bean, so a cHolder-only change
                // (bit 4) skips them. Nesting this inside the 1284 check changes nothing, because
                // 1280 is a subset of 1284.
                if ((dirtyFlags2 & 1280) != 0) {
                    CausePlugStartBusiness startBusiness;
                    CausePlugDecList mean;
                    CausePlugDecList start;
                    CausePlugDecList partner;
                    // The walk is null-tolerant. A null bean, a null start business or a null
                    // mean, start or partner list leaves the matching title null instead of
                    // throwing; nullText is null throughout.
                    if (beanValue != null) {
                        startBusiness = beanValue.getStartBusiness();
                    } else {
                        startBusiness = null;
                    }
                    if (startBusiness != null) {
                        String businessTitle = startBusiness.getTitle();
                        mean = startBusiness.getMean();
                        start = startBusiness.getStart();
                        partner = startBusiness.getPartner();
                        textTitle = businessTitle;
                    } else {
                        mean = null;
                        start = null;
                        partner = null;
                        textTitle = null;
                    }
                    textMeanTitle = mean != null ? mean.getTitle() : nullText;
                    textStartTitle = start != null ? start.getTitle() : nullText;
                    textPartnerTitle = partner != null ? partner.getTitle() : nullText;
                }
            }
            // Titles are written only on a full rebind or a bean change. On a cHolder-only change
            // they keep their previous text, which still matches the unchanged bean.
            if ((dirtyFlags2 & 1280) != 0) {
                TextViewBindingAdapter.setText(this.titleText, textTitle);
                TextViewBindingAdapter.setText(this.meanTitleText, textMeanTitle);
                TextViewBindingAdapter.setText(this.startTitleText, textStartTitle);
                TextViewBindingAdapter.setText(this.partnerTitleText, textPartnerTitle);
            }
            if ((dirtyFlags2 & 1284) != 0) {
                // Text views follow a pattern: a setParseText view takes two consecutive
                // positions, and the next view takes the following position for both its
                // visibility and its text. For example, text1 gets 20 and 21, and text2 gets 22.
                ViewBindings.setParseText(this.text1, data20, data21);
                // Visibility is set from the same string just before that string becomes the text,
                // so both calls see data22.
                ViewBindings.visibleForTextEmpty(this.text2, data22);
                TextViewBindingAdapter.setText(this.text2, data22);
                ViewBindings.setParseText(this.text3, data23, data24);
                ViewBindings.visibleForTextEmpty(this.text4, data25);
                TextViewBindingAdapter.setText(this.text4, data25);
                ViewBindings.setParseText(this.text5, data26, data27);
                ViewBindings.visibleForTextEmpty(this.text6, data28);
                TextViewBindingAdapter.setText(this.text6, data28);
                ViewBindings.setParseText(this.text7, data29, data30);
                ViewBindings.visibleForTextEmpty(this.text8, data31);
                TextViewBindingAdapter.setText(this.text8, data31);
                ViewBindings.setParseText(this.text9, data40, data41);
                ViewBindings.visibleForTextEmpty(this.text10, data42);
                TextViewBindingAdapter.setText(this.text10, data42);
                ViewBindings.setParseText(this.text11, data8, data9);
                ViewBindings.setParseText(this.text12, data43, data44);
                ViewBindings.visibleForTextEmpty(this.text13, data45);
                TextViewBindingAdapter.setText(this.text13, data45);
                ViewBindings.setParseText(this.text14, data46, data47);
                ViewBindings.visibleForTextEmpty(this.text15, data48);
                TextViewBindingAdapter.setText(this.text15, data48);
                ViewBindings.setParseText(this.text16, data49, data50);
                ViewBindings.visibleForTextEmpty(this.text17, data51);
                TextViewBindingAdapter.setText(this.text17, data51);
                // The images get no text. Each image's visibility is driven by the position right
                // after its setParseText partner: text11 (8, 9) with imageOne (10), text22 (11,
                // 12) with imageTwo (13), text23 (14, 15) with imageThree (16), and text24 (17,
                // 18) with imageFour (19).
                ViewBindings.visibleForTextEmpty(this.imageOne, data10);
                // text18 to text21 show positions 1 to 4 as plain text, with no visibility call.
                TextViewBindingAdapter.setText(this.text18, data1);
                TextViewBindingAdapter.setText(this.text19, data2);
                TextViewBindingAdapter.setText(this.text20, data3);
                TextViewBindingAdapter.setText(this.text21, data4);
                ViewBindings.setParseText(this.text22, data11, data12);
                ViewBindings.visibleForTextEmpty(this.imageTwo, data13);
                ViewBindings.setParseText(this.text23, data14, data15);
                ViewBindings.visibleForTextEmpty(this.imageThree, data16);
                ViewBindings.setParseText(this.text24, data17, data18);
                ViewBindings.visibleForTextEmpty(this.imageFour, data19);
            }
            // 1090 = 1024 + 64 + 2: recyclerOne is reset when textAdapter2 or textList2 changes.
            // Both values are re-passed from the snapshot even if only one changed.
            if ((dirtyFlags2 & 1090) != 0) {
                ViewBindings.setAdapter2(this.recyclerOne, textAdapter2Value, textList2Value);
            }
            // 1048 = 1024 + 16 + 8: recyclerTwo is reset when textAdapter3 or textList3 changes.
            if ((dirtyFlags2 & 1048) != 0) {
                ViewBindings.setAdapter2(this.recyclerTwo, textAdapter3Value, textList3Value);
            }
            // 1184 = 1024 + 128 + 32: recyclerThree is reset when textAdapter4 or textList4
            // changes.
            if ((dirtyFlags2 & 1184) != 0) {
                ViewBindings.setAdapter2(this.recyclerThree, textAdapter4Value, textList4Value);
            }
            // 1537 = 1024 + 512 + 1: vRvFour1 is reset when textAdapter1 or textList1 changes.
            if ((dirtyFlags2 & 1537) != 0) {
                ViewBindings.setAdapter2(this.vRvFour1, textAdapter1Value, textList1Value);
            }
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // Returns true while any bit remains set, that is, from a setter call or
                // invalidateAll until the next executeBindings clears the mask.
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

        // each variable owns one dirty bit; 1024 marks a full rebind
        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 1024;
            }
            // Because 1024 is part of every mask tested in executeBindings, the pass this requests
            // refreshes all view groups.
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // With no observable fields registered, nothing here ever triggers a rebind by itself;
            // only the setters and invalidateAll do.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Dispatches on BzBindingIds. A known id calls the typed setter and returns true; an
            // unknown id returns false and changes nothing. A value of the wrong type throws
            // ClassCastException at the cast, while null passes the cast and clears the variable.
            if (BzBindingIds.textAdapter1 == variableId) {
                setTextAdapter1((TextAdapter) variable);
            } else if (BzBindingIds.textList2 == variableId) {
                setTextList2((List) variable);
            } else if (BzBindingIds.cHolder == variableId) {
                setCHolder((CauseCreateBinder) variable);
            } else if (BzBindingIds.textList3 == variableId) {
                setTextList3((List) variable);
            } else if (BzBindingIds.textAdapter3 == variableId) {
                setTextAdapter3((TextAdapter) variable);
            } else if (BzBindingIds.textList4 == variableId) {
                setTextList4((List) variable);
            } else if (BzBindingIds.textAdapter2 == variableId) {
                setTextAdapter2((TextAdapter) variable);
            } else if (BzBindingIds.textAdapter4 == variableId) {
                setTextAdapter4((TextAdapter) variable);
            } else if (BzBindingIds.bean == variableId) {
                setBean((CausePlugBean) variable);
            } else if (BzBindingIds.textList1 != variableId) {
                return false;
            } else {
                setTextList1((List) variable);
            }
            return true;
        }

        /**
         * Every setter runs the same steps in the same order: store the value, set its bit under
         * the lock, notify observers of the property, then request a rebind. Bit 1 feeds mask
         * 1537, refreshing vRvFour1 together with textList1.
         */
        @Override
        public void setTextAdapter1(@Nullable TextAdapter textAdapter1) {
            this.mTextAdapter1 = textAdapter1;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(BzBindingIds.textAdapter1);
            super.requestRebind();
        }

        /**
         * Bit 2 feeds mask 1090, refreshing recyclerOne together with textAdapter2.
         */
        @Override
        public void setTextList2(@Nullable List textList2) {
            this.mTextList2 = textList2;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(BzBindingIds.textList2);
            super.requestRebind();
        }

        /**
         * Bit 4 feeds mask 1284 only, so a new cHolder refreshes every position-based text and
         * image visibility but leaves the section titles as they are.
         */
        @Override
        public void setCHolder(@Nullable CauseCreateBinder cHolder) {
            this.mCHolder = cHolder;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(BzBindingIds.cHolder);
            super.requestRebind();
        }

        /**
         * Bit 8 feeds mask 1048, refreshing recyclerTwo together with textAdapter3.
         */
        @Override
        public void setTextList3(@Nullable List textList3) {
            this.mTextList3 = textList3;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(BzBindingIds.textList3);
            super.requestRebind();
        }

        /**
         * Bit 16 feeds mask 1048, refreshing recyclerTwo together with textList3.
         */
        @Override
        public void setTextAdapter3(@Nullable TextAdapter textAdapter3) {
            this.mTextAdapter3 = textAdapter3;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(BzBindingIds.textAdapter3);
            super.requestRebind();
        }

        /**
         * Bit 32 feeds mask 1184, refreshing recyclerThree together with textAdapter4.
         */
        @Override
        public void setTextList4(@Nullable List textList4) {
            this.mTextList4 = textList4;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(BzBindingIds.textList4);
            super.requestRebind();
        }

        /**
         * Bit 64 feeds mask 1090, refreshing recyclerOne together with textList2.
         */
        @Override
        public void setTextAdapter2(@Nullable TextAdapter textAdapter2) {
            this.mTextAdapter2 = textAdapter2;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(BzBindingIds.textAdapter2);
            super.requestRebind();
        }

        /**
         * Bit 128 feeds mask 1184, refreshing recyclerThree together with textList4.
         */
        @Override
        public void setTextAdapter4(@Nullable TextAdapter textAdapter4) {
            this.mTextAdapter4 = textAdapter4;
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            notifyPropertyChanged(BzBindingIds.textAdapter4);
            super.requestRebind();
        }

        /**
         * Bit 256 is in both 1284 and 1280, so a new bean refreshes the four section titles and
         * every position string.
         */
        @Override
        public void setBean(@Nullable CausePlugBean bean) {
            this.mBean = bean;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(BzBindingIds.bean);
            super.requestRebind();
        }

        /**
         * Bit 512 feeds mask 1537, refreshing vRvFour1 together with textAdapter1.
         */
        @Override
        public void setTextList1(@Nullable List textList1) {
            this.mTextList1 = textList1;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            notifyPropertyChanged(BzBindingIds.textList1);
            super.requestRebind();
        }
    }
