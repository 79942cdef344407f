/*
 * AuthPresenter is another name for phone.PhoneVerificationPresenter, not a new type.
 */
package presenters

typealias AuthPresenter = phone.PhoneVerificationPresenter
