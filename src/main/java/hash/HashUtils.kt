package hash

/** The request signer under the name the order code uses. */
typealias HashUtils = crypto.Sha512Util
