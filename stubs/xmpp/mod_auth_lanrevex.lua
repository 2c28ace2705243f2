-- Stand-in for the custom part of Lanrevex's XMPP server (prosody module): the token password check.
-- The app logs in with username = REST user_id and password = "<COUNTRY_CODE>:<access token>".
-- The password is checked by the REST backend stand-in:
--   GET {lanrevex_backend_url}/_stub/xmpp-auth?username=<user>&password=<urlencoded password>
-- HTTP 200 means valid. Accounts are implied by the backend: a user exists once the backend has
-- accepted it, or once a conversation names it (mod_lanrevex_conversations marks both parties).

local new_sasl = require "util.sasl".new;
local http = require "net.http";
local async = require "util.async";
local urlencode = require "util.http".urlencode;

local host = module.host;
local backend_url = module:get_option_string("lanrevex_backend_url", "http://127.0.0.1:8080"):gsub("/+$", "");
local known_users = module:open_store("lanrevex_users");

local function backend_accepts(username, password)
	local url = backend_url .. "/_stub/xmpp-auth?username=" .. urlencode(username)
		.. "&password=" .. urlencode(password);
	local wait, done = async.waiter();
	local code;
	http.request(url, nil, function (_, status)
		code = status;
		done();
	end);
	wait();
	module:log("debug", "Backend answered %s for '%s'", tostring(code), username);
	return code == 200;
end

local provider = {};

function provider.test_password(username, password)
	if backend_accepts(username, password) then
		known_users:set(username, { accepted = os.time() });
		return true;
	end
	return nil, "Auth failed. Invalid username or token.";
end

function provider.user_exists(username)
	if known_users:get(username) then
		return true;
	end
	return nil, "Auth failed. Invalid username";
end

function provider.users()
	return known_users:users();
end

function provider.get_password()
	return nil, "Passwords are checked by the backend";
end

function provider.set_password()
	return nil, "Passwords are managed by the backend";
end

function provider.create_user()
	return nil, "Accounts are managed by the backend";
end

function provider.delete_user(username)
	return known_users:set(username, nil);
end

function provider.get_sasl_handler()
	return new_sasl(host, {
		plain_test = function (_, username, password)
			return provider.test_password(username, password), true;
		end;
	});
end

module:provides("auth", provider);
