/*
 * Contract for views that can show and dismiss a waiting dialog.
 */
package base.mvp;

public interface LoadingView {
	public void showWaitingDialog();
	
	public void dismissWaitingDialog();
}
