// Stand-in for core's ScrollFeedbackProviderCompat implementation below API 35 (private in the served class): gives no feedback.
package calbetec;

public final class NoOpScrollFeedback implements ScrollFeedbackImpl {
}
