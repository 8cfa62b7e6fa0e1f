/*
 * InstanceProvider implementation that owns one ResourceStreams created with it.
 */
package calbetec;

public final class ResourceHolder implements InstanceProvider {

    public final ResourceStreams resourceStreams = new ResourceStreams();
}
