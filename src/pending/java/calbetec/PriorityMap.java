package calbetec;

public abstract class PriorityMap {

    /**
     * Visibilities mapped to their rank; equal ranks are the same level.
     */
    public static final OrderMap priorities;

    static {
        OrderMap builder = new OrderMap();
        // Private-to-this and private share rank 0, internal and protected share 1, and public is
        // highest at 2.
        builder.put(PrivateToThisVisibility.PRIVATE_TO_THIS, 0);
        builder.put(PrivateVisibility.PRIVATE, 0);
        builder.put(InternalVisibility.INTERNAL, 1);
        builder.put(ProtectedLevel.PROTECTED, 1);
        builder.put(PublicVisibility.PUBLIC, 2);
        priorities = builder.build();
    }

}
