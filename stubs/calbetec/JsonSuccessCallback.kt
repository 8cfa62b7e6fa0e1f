// Stand-in for the success callback of Firebase Sessions' remote settings fetcher (held nowhere in the tree): a suspend
// function that takes the fetched JSON.
package calbetec

import org.json.JSONObject

typealias JsonSuccessCallback = suspend (JSONObject) -> Unit
