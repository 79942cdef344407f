/*
 * Enumerates the two crop shapes, rectangle and circle.
 */
package crop

enum class CropShape { RECTANGLE, CIRCLE }
