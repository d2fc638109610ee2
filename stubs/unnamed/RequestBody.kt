// Stand-in for the small HTTP client's request body (a renamed OkHttp request body):
// okhttp3.RequestBody itself, so RequestBody.create(type, String) is okhttp3's.
package unnamed

typealias RequestBody = okhttp3.RequestBody
