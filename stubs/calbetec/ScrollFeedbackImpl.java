// Stand-in for core's ScrollFeedbackProviderCompat implementation interface (private in the served class); no member is called.
package calbetec;

public interface ScrollFeedbackImpl {
}
