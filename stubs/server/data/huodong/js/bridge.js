// The pages' side of the app's JS bridge (DzJsBridge): a call is {module, action, params, callback}
// with params as Base64 over UTF-8 JSON; the app answers callback({code, message, result}) with
// result encoded the same way.
function dzCall(module, action, params, done) {
  var cb = "dz_" + module + "_" + action;
  window[cb] = function (answer) {
    var a = typeof answer === "string" ? JSON.parse(answer) : answer;
    var result = a.result ? JSON.parse(decodeURIComponent(escape(atob(a.result)))) : null;
    if (done) done(a.code, result, a.message);
  };
  var encoded = btoa(unescape(encodeURIComponent(JSON.stringify(params))));
  window.DzJsBridge.nmRequest(JSON.stringify({module: module, action: action, params: encoded, callback: cb}));
}
function show(text) {
  document.getElementById("out").textContent = text;
}
