/*
 * Binds one calendar page per entry of a list of year-month strings into a RecyclerView. Each page
 * is a CalendarContentView built in code and styled from a CalendarStyle. On every bind the page
 * gets its title string, the click listener and the date-set listener. The cells for today and for
 * the selected date get their background set or cleared by walking the page's nested layouts.
 * setCurrentDateInfo and setCurrentIndex only change state, so a new selection shows at the next
 * bind or notify.
 */
package app.calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import calendar.listener.OnDateItemClickListener;
import calendar.listener.OnDateSetListener;
import calendar.model.CalendarStyle;
import calendar.CurrentDateInfo;
import calendar.util.CalendarConstants;

import com.kit.calendar.view.CalendarContentView;
import com.kit.calendar.view.CalendarView;

import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * Each entry is split on "-", with the year taken from part 0 and the month from part 1. It
     * stays null until setTitle, and getItemCount reports that as zero pages.
     */
    public List<String> titles;
    /**
     * Supplies the today and selected background resources on each bind, and is given to each
     * content view only when that view is created.
     */
    public CalendarStyle attribute;
    public OnDateItemClickListener clickListener;
    public OnDateSetListener dateSetListener;
    /**
     * Position of the selected cell within the page's day grid, stored one higher than the value
     * setCurrentIndex receives.
     */
    public int currentIndex;
    /**
     * The selected date; while it is null, binding leaves the selection cell's background
     * untouched.
     */
    public CurrentDateInfo currentDateInfo;
    /**
     * Read once at construction, so "today" stays fixed at the moment the adapter was made.
     */
    public Calendar calendar;
    public CalendarView calendarView;

    public CalendarAdapter(CalendarStyle attribute, CalendarView calendarView) {
        this.attribute = attribute;
        this.calendarView = calendarView;
        calendar = Calendar.getInstance();
    }

    public void addTitleList(List<String> titleList) {
        // Appends in place, so setTitle must have supplied a list first.
        titles.addAll(titleList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    public List<String> getTitle() {
        return titles;
    }

    /**
     * Backgrounds are cleared as well as set because holders are recycled and would otherwise keep
     * another month's highlight. Today's cell is reached as row (index - 1) / 7 + 1 and column
     * (index - 1) % 7. Row 0 is skipped because the week header occupies it.
     */
    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        //设置今天的背景样式
        if (titles.get(position).split("-")[0].equals(
                String.valueOf(calendar.get(Calendar.YEAR)))
                &&
                titles.get(position).split("-")[1].equals(
                        String.valueOf(calendar.get(Calendar.MONTH) + 1)))
            ((ConstraintLayout) ((LinearLayout)
                    ((LinearLayout)
                            ((LinearLayout)
                                    holder.itemView)
                                    .getChildAt(0))
                            .getChildAt(
                                    (CalendarConstants.INDEX_TODAY_IN_CALENDAR - 1) / 7 + 1))
                    .getChildAt(
                            (CalendarConstants.INDEX_TODAY_IN_CALENDAR - 1) % 7))
                    .setBackgroundResource(attribute.getTodayBackground());
        else
            ((ConstraintLayout)
                    ((LinearLayout)
                            ((LinearLayout)
                                    ((LinearLayout)
                                            holder.itemView)
                                            .getChildAt(0))
                                    .getChildAt(
                                            (CalendarConstants.INDEX_TODAY_IN_CALENDAR - 1) / 7 + 1))
                            .getChildAt(
                                    (CalendarConstants.INDEX_TODAY_IN_CALENDAR - 1) % 7))
                    .setBackgroundResource(0);
        //设置选中的背景的样式
        if (currentDateInfo != null) {
            // Worked example: setCurrentIndex(8) stores 9, which puts the cell at row (9 - 1) / 7
            // + 1 = 2 and column (9 - 1) % 7 = 1. Months are compared unpadded, as in today's
            // check, where the zero-based Calendar.MONTH gets +1, so a title month written as 05
            // never equals 5.
            if (titles.get(position).split("-")[0].equals(
                    String.valueOf(currentDateInfo.getYear()))
                    &&
                    titles.get(position).split("-")[1].equals(
                            String.valueOf(currentDateInfo.getMonth())))
                ((ConstraintLayout) ((LinearLayout)
                        ((LinearLayout)
                                ((LinearLayout)
                                        holder.itemView)
                                        .getChildAt(0))
                                .getChildAt(
                                        (currentIndex - 1) / 7 + 1))
                        .getChildAt(
                                (currentIndex - 1) % 7))
                        .setBackgroundResource(attribute.getClickBackground());
            else
                ((ConstraintLayout) ((LinearLayout)
                        ((LinearLayout)
                                ((LinearLayout)
                                        holder.itemView)
                                        .getChildAt(0))
                                .getChildAt(
                                        (currentIndex - 1) / 7 + 1))
                        .getChildAt(
                                (currentIndex - 1) % 7))
                        .setBackgroundResource(0);
        }
        //item点击回调
        ((CalendarContentView) holder.itemView).setClickListener(clickListener);
        ((CalendarContentView) holder.itemView).setDate(titles.get(position), dateSetListener);
        // New params on every bind make each page span the full width and take only the height its
        // content needs.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Pages are built in code rather than inflated; the parent only supplies the context.
        CalendarContentView view = new CalendarContentView(parent.getContext());
        // The style is fixed here for each view, so after setAttribute recycled views keep their
        // old style except for the backgrounds set while binding.
        view.setAttribute(attribute);
        return new CalendarViewHolder(view);
    }

    public void setAttribute(CalendarStyle attribute) {
        this.attribute = attribute;
        notifyDataSetChanged();
    }

    public void setClickListener(OnDateItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setCurrentDateInfo(CurrentDateInfo data) {
        this.currentDateInfo = data;
    }

    public void setCurrentIndex(int currentIndex) {
        // The stored index is one higher than the given index. Binding subtracts the 1 again
        // before locating the row and column.
        this.currentIndex = currentIndex + 1;
    }

    public void setDateSetListener(OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    /**
     * Keeps the caller's list object itself, and addTitleList later appends into that same object.
     */
    public void setTitle(List<String> data) {
        titles = data;
        notifyDataSetChanged();
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {

        public CalendarViewHolder(View itemView) {
            super(itemView);
        }
    }
}
