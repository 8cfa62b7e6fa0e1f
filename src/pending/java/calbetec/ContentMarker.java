package calbetec;

public interface ContentMarker extends BaseMarker {
}
