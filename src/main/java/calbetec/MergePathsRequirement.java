package calbetec;

public enum MergePathsRequirement {
  /**
   * {@code MergePaths} requires API 19 or later.
   */
  MergePathsApi19(19),
  ;

  /**
   * Lowest Android API level at which the requirement holds.
   */
  public final int minRequiredSdkVersion;

  MergePathsRequirement(int minRequiredSdkVersion) {
    this.minRequiredSdkVersion = minRequiredSdkVersion;
  }
}
