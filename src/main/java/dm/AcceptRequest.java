/*
 * Mutable accept details: two long times and an untyped details object.
 */
package dm;

public class AcceptRequest {
    public long arriveTime;
    public long estimateTime;
    public Object details;
}
