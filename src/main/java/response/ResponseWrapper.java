/*
 * An empty class; it carries no response data of its own.
 */
package response;

public class ResponseWrapper {
}
