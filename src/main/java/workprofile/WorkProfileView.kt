/*
 * An empty interface that declares nothing for an implementing view.
 */
package workprofile

interface WorkProfileView
