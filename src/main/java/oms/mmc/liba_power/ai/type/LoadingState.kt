/*
 * FaceAnalysisActivity maps these to spinner, content and error view.
 */
package oms.mmc.liba_power.ai.type

/**
 * The state of a screen's load: the AI screens show their loading view, error view or content.
 */
enum class LoadingState {
    LOADING,
    SUCCESS,
    ERROR,
}
