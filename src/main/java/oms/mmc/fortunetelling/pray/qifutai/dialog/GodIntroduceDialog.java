/*
 * Shows a god's picture, name, type and introduction in a dialog, with a collapsible introduction
 * and a button to enshrine the god if the user has not already. After onCreate sets the layout,
 * setData wires the views through init and fills them from the God. It marks the god as added when
 * QifuDaoUtil finds a matching user record. 100 ms later it reads the introduction's line count
 * and sends message 100 to handler, which redraws the collapsed view through updateIntro. The add
 * button reports the god id to the listener registered with setOnAddButtonClick.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;

/**
 * 神仙介绍对话框
 */
public class GodIntroduceDialog extends BaseAnimDialog implements View.OnClickListener {
	public Context context;
	public God god;
	private static final int SPREAD_MODE = 0; // 展开
	private static final int COLLAPSE_MODE = 1; // 折叠
	/**
	 * Holds the mode the next updateIntro call will draw, not the state on screen: true draws the
	 * full text and false draws three lines.
	 */
	public boolean expanded = false;
	private static final int I_LINE_COUNT = 3;
	/**
	 * The introduction's laid-out line count, read in setData's delayed runnable; it is 0 until
	 * then.
	 */
	public int lineCount;
	public OnAddClickListener addListener;
	public String introduce;
	public ImageView introImage;
	public ImageView tagImage;
	public TextView nameText;
	public TextView typeText;
	public TextView introduceText;

	public View spreadLayout;
	public TextView spreadText;
	public ImageView arrowImage;
	public TextView addText;
	public ScrollView scrollView;
	public ImageView backButton;

	public GodIntroduceDialog(Context context) {
		this(context, android.R.style.Theme_NoTitleBar);
	}

	public GodIntroduceDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

    /**
     * Message 100 is sent only by setData's delayed runnable; clearing expanded first makes
     * updateIntro draw the collapsed view, and the scroll shows the dialog from the top.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                spreadLayout.setVisibility(View.VISIBLE);
                expanded = false;
                updateIntro();
                scrollView.scrollTo(0, 0);
            }
        }
    };

	/**
	 * Finds views in the layout that onCreate set, so it works only after the dialog has been
	 * created; setData calls it, not onCreate.
	 */
	public final void init() {
		backButton = findViewById(R.id.qifu_back_button);
		backButton.setOnClickListener(this);
		introImage = findViewById(R.id.qifu_intro_iv);
		tagImage = findViewById(R.id.qifu_intro_tag_iv);
		nameText = findViewById(R.id.qifu_intro_name_tv);
		typeText = findViewById(R.id.qifu_intro_type_tv);
		introduceText = findViewById(R.id.qifu_intro_introduce_tv);
		spreadText = findViewById(R.id.qifu_intro_spread_tv);
		spreadLayout = findViewById(R.id.qifu_intro_spread_layout);
		arrowImage = findViewById(R.id.qifu_intro_arrow);
		addText = findViewById(R.id.qifu_intro_add_tv);
		scrollView = findViewById(R.id.qifu_intro_scrollview);
		spreadLayout.setOnClickListener(this);
		spreadLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns true when a user record exists for the god id; ids 7, 23 and 25 count as one group,
	 * so asking for 23 returns true when only 7 is enshrined.
	 */
	public final boolean isGodAdded(int godId) {
		// 7、23、25 视为同一组，供奉其中任一即算已供奉
		if (godId == 7 || godId == 23 || godId == 25) {
			if (QifuDaoUtil.queryUserGodByGodId(7) != null) {
				return true;
			}
            if (QifuDaoUtil.queryUserGodByGodId(23) != null) {
                return true;
            }
            if (QifuDaoUtil.queryUserGodByGodId(25) != null) {
                return true;
            }
		} else {
			if (QifuDaoUtil.queryUserGodByGodId(godId) != null) {
				return true;
			}
		}

		return false;
	}

	public final void updateIntro() {
		// Draws the mode stored in expanded, which is flipped below, so successive clicks
		// alternate between the full text and three lines.
		switch (expanded ? SPREAD_MODE : COLLAPSE_MODE) {
		case SPREAD_MODE:
			// Sets the height to lineCount lines, enough for the whole introduction as measured in
			// setData.
			introduceText.setLines(lineCount);
			introduceText.setText(introduce);
			spreadText.setText(R.string.qifu_introduce_collapse);
			arrowImage.setImageResource(R.drawable.qifu_intro_collapse);
			break;
		case COLLAPSE_MODE:
			introduceText.setLines(I_LINE_COUNT);
			introduceText.setText(introduce);
			spreadText.setText(R.string.qifu_introduce_spread);
			arrowImage.setImageResource(R.drawable.qifu_intro_spread);
			break;
		}
        // An introduction of three lines or fewer has nothing to expand, so the toggle is hidden
        // and expanded stays unchanged; with five lines, the collapsed draw leaves expanded true
        // and the next click shows all five.
        if (lineCount <= I_LINE_COUNT) {
            spreadLayout.setVisibility(View.INVISIBLE);
        } else {
            spreadLayout.setVisibility(View.VISIBLE);
            expanded = !expanded;
        }
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.qifu_back_button) {
			dismiss();
		} else if (v.getId() == R.id.qifu_intro_spread_layout) {
			updateIntro();
		} else if (v.getId() == R.id.qifu_intro_add_tv) {
			// Reached only when the god is not yet added, because setData attaches this listener
			// to addText only in that case.
			EventUtils.onEvent("恭请神明_请神供奉：v1024_gqsm_gongfeng");
			if (addListener != null) {
				addListener.onClick(god.getId());
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_god_introduce_layout);

	}

	/**
	 * Call this after the dialog is created, because init looks up views in the content that
	 * onCreate sets.
	 */
	public void setData(God god) {
		init();
		this.god = god;
		introduce = god.getIntroduce();
		// Loads the god's image from its URL into introImage and also passes the resource id that
		// QifutaiConstants.getGodRid returns for this god id.
		ImageDisplayHelper.getInstance().displayGodImage(context, this.god.getUrl(), introImage, QifutaiConstants.getGodRid(context, this.god.getId()), null);
		nameText.setText(this.god.getName());
		typeText.setText(this.god.getType());
		introduceText.setText(this.god.getIntroduce());
		// An added god gets the tag image, the added colour and text, and no click listener on
		// addText; any other god gets the add colour and this dialog as the click listener.
		if (isGodAdded(this.god.getId())) {
			tagImage.setVisibility(View.VISIBLE);
			addText.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_added));
			addText.setText(R.string.qifu_introduce_added);
			addText.setOnClickListener(null);
		} else {
			tagImage.setVisibility(View.GONE);
			addText.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_add));
			addText.setText(R.string.qifu_introduce_add);
			addText.setOnClickListener(this);
		}
		introduceText.setText(introduce);
		// The 100 ms delay lets the text be laid out before getLineCount is read; the count then
		// drives the collapse logic through handler.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				lineCount = introduceText.getLineCount();
				handler.sendEmptyMessage(100);


			}
		}, 100);
	}

	/**
	 * Only one listener is kept, so a later call replaces it; with none set, a click on add only
	 * logs the event.
	 */
	public void setOnAddButtonClick(OnAddClickListener listener) {
		this.addListener = listener;
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Receives the id of the god whose add button was clicked.
	 */
	public interface OnAddClickListener {
		public void onClick(int godId);
	}

}
